// Stand-in for Minecraft's net.minecraft.world.level.block.FlowerPotBlock: a flower pot.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
    public FlowerPotBlock(Block potted, Properties properties) { super(properties); }
}
