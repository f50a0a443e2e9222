// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a text with formats.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.ChatFormatting;
public class MutableComponent implements Component {
	private final String text;
	private final List<ChatFormatting> formats = new ArrayList<>();
	MutableComponent(String text) { this.text = text; }
	public String getString() { return text; }
	public MutableComponent withStyle(ChatFormatting... f) { formats.addAll(List.of(f)); return this; }
}
