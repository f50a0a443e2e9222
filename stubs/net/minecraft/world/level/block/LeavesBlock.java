// Stand-in for Minecraft's net.minecraft.world.level.block.LeavesBlock: leaves decaying at distance 7.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
    public static final IntegerProperty DISTANCE = BlockStateProperties.DISTANCE;
    public static final BooleanProperty PERSISTENT = BlockStateProperties.PERSISTENT;
    public LeavesBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(DISTANCE, 7).setValue(PERSISTENT, false)); }
    /**
     * The game's leaves also have a waterlogged property, which this stub leaves out.
     */
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(DISTANCE, PERSISTENT); }
    protected boolean isRandomlyTicking(BlockState s) { return decaying(s); }
    protected boolean decaying(BlockState s) { return !s.getValue(PERSISTENT) && s.getValue(DISTANCE) == 7; }
    /**
     * Unlike the game, decaying leaves are removed without dropping their loot.
     */
    protected void randomTick(BlockState s, ServerLevel l, BlockPos p, RandomSource r) { if (decaying(s)) l.removeBlock(p, false); }
    protected void tick(BlockState s, ServerLevel l, BlockPos p, RandomSource r) { l.setBlock(p, updateDistance(s, l, p), 3); }
    protected BlockState updateShape(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { if (updateDistance(s, l, p) != s) l.scheduleTick(p, this, 1); return s; }
    public BlockState getStateForPlacement(BlockPlaceContext c) { return updateDistance(defaultBlockState().setValue(PERSISTENT, true), c.getLevel(), c.getClickedPos()); }
    private static BlockState updateDistance(BlockState s, LevelAccessor l, BlockPos p) {
        int distance = 7;
        for (Direction d : Direction.values()) {
            BlockState n = l.getBlockState(p.relative(d));
            distance = Math.min(distance, (n.is(BlockTags.LOGS) ? 0 : n.hasProperty(DISTANCE) ? n.getValue(DISTANCE) : 7) + 1);
        }
        return s.setValue(DISTANCE, distance);
    }
}
