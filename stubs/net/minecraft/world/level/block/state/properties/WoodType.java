// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.WoodType: a wood type.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static WoodType register(WoodType type) { return type; }
}
