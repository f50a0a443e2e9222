// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializers: serializer kinds.
package net.minecraft.network.syncher;
public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
}
