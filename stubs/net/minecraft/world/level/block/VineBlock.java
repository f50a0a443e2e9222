// Stand-in for Minecraft's net.minecraft.world.level.block.VineBlock: vines, a flag per side.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class VineBlock extends Block {
    public static final BooleanProperty UP = BlockStateProperties.UP, NORTH = BlockStateProperties.NORTH, EAST = BlockStateProperties.EAST, SOUTH = BlockStateProperties.SOUTH, WEST = BlockStateProperties.WEST;
    public VineBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(UP, false).setValue(NORTH, false).setValue(EAST, false).setValue(SOUTH, false).setValue(WEST, false)); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(UP, NORTH, EAST, SOUTH, WEST); }
}
