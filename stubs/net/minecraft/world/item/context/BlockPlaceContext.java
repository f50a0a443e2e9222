// Stand-in for Minecraft's net.minecraft.world.item.context.BlockPlaceContext: where a block being placed goes (the clicked block if replaceable, else beside the face).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;
    public BlockPlaceContext(UseOnContext c) { super(c.getLevel(), c.getPlayer(), c.getHand(), c.getItemInHand(), c.hit); replaceClicked = c.getLevel().getBlockState(c.getClickedPos()).canBeReplaced(); }
    public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace()); }
    public boolean canPlace() { return getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
}
