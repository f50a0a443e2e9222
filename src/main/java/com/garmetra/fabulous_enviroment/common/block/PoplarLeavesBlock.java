/*
 * Leaves that keep their log distance in the extra EXTENDED_DISTANCE property and hand measuring,
 * ticking and decay decisions to ExtendedLeavesDecay's static helpers. A placed block is measured
 * at once. Afterwards a neighbour change schedules a one-tick update only when the measured state
 * would differ, and the tick stores it. Random ticking and decay are decided from the state
 * together with the vanilla PERSISTENT property.
 */
package com.garmetra.fabulous_enviroment.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Leaves measured by EXTENDED_DISTANCE, so they last up to 9 blocks from a log.
 */
public class PoplarLeavesBlock extends LeavesBlock implements ExtendedLeavesDecay {
    public PoplarLeavesBlock(BlockBehaviour.Properties properties) {
        // Block's constructor calls createBlockStateDefinition, so EXTENDED_DISTANCE already
        // exists in the default state read on the next line.
        super(properties);
        // Decaying until measured.
        this.registerDefaultState(this.defaultBlockState().setValue(EXTENDED_DISTANCE, MAX_DECAY_DISTANCE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps the vanilla leaf properties, including PERSISTENT, which the decay helpers are
        // given.
        super.createBlockStateDefinition(builder);
        builder.add(EXTENDED_DISTANCE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // super fills in the vanilla placement values, then updateDistance measures the distance
        // at the clicked position.
        return ExtendedLeavesDecay.updateDistance(super.getStateForPlacement(context), context.getLevel(), context.getClickedPos());
    }

    // Schedules a tick only when the distance would change; the tick stores it.
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Block states are shared instances, one for each combination of values, so reference
        // inequality means some property value would change.
        if (ExtendedLeavesDecay.updateDistance(state, level, pos) != state) {
            level.scheduleTick(pos, this, 1);
        }
        return state;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        ExtendedLeavesDecay.tick(state, level, pos, random);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return ExtendedLeavesDecay.isRandomlyTicking(state, PERSISTENT);
    }

    @Override
    protected boolean decaying(BlockState state) {
        return ExtendedLeavesDecay.shouldDecay(state, PERSISTENT);
    }
}
