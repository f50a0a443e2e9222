// Stand-in for Minecraft's net.minecraft.world.level.block.ButtonBlock: a button.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
    /**
     * Ignores the type and the press time; there is no powered state.
     */
    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) { super(properties); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACING, FACE); }
}
