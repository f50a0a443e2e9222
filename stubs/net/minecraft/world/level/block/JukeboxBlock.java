// Stand-in for Minecraft's net.minecraft.world.level.block.JukeboxBlock: a jukebox.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class JukeboxBlock extends Block implements EntityBlock {
    public static final BooleanProperty HAS_RECORD = BlockStateProperties.HAS_RECORD;
    public JukeboxBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(HAS_RECORD, false)); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(HAS_RECORD); }
    public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new JukeboxBlockEntity(p, s); }
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return state.getValue(HAS_RECORD) && type == BlockEntityType.JUKEBOX ? (BlockEntityTicker<T>) (BlockEntityTicker<JukeboxBlockEntity>) JukeboxBlockEntity::tick : null;
    }
}
