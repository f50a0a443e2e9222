// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockSetType: a block set.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static BlockSetType register(BlockSetType type) { return type; }
}
