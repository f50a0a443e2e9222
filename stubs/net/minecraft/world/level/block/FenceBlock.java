// Stand-in for Minecraft's net.minecraft.world.level.block.FenceBlock: a fence.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) { super(properties); }
}
