// Stand-in for Minecraft's net.minecraft.world.level.block.ChestBlock: a single chest.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ChestBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<ChestType> TYPE = BlockStateProperties.CHEST_TYPE;
    public ChestBlock(Properties properties) { super(properties); }
    /**
     * Only facing and type are defined; the game's chest can also be waterlogged.
     */
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACING, TYPE); }
    public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new ChestBlockEntity(p, s); }
}
