// Stand-in for Minecraft's net.minecraft.network.chat.Component: a text line; a translatable one reads as its key.
package net.minecraft.network.chat;
public interface Component {
	String getString();
	static MutableComponent literal(String text) { return new MutableComponent(text); }
	static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
