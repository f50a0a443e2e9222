/*
 * Keeps each leaf block's distance from the nearest log in the EXTENDED_DISTANCE block-state
 * property, counting steps through neighbouring leaves up to MAX_DECAY_DISTANCE. updateDistance
 * recomputes one block's value from its six neighbours through getDistanceAt, and tick writes that
 * value back to the world. isRandomlyTicking and shouldDecay apply one shared test: leaves that
 * are not persistent and sit at the maximum, meaning no log lies within reach.
 */
package com.garmetra.fabulous_enviroment.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface ExtendedLeavesDecay {
    int MAX_DECAY_DISTANCE = 10;

    /**
     * Stored values run from 1 to 10; a leaf never holds 0, because only logs report 0 and every
     * neighbour step adds one.
     */
    IntegerProperty EXTENDED_DISTANCE = IntegerProperty.create("extended_distance", 1, MAX_DECAY_DISTANCE);

    // Logs count as distance 0; blocks without the property count as the maximum distance.
    static int getDistanceAt(BlockState state) {
        if (state.is(BlockTags.LOGS)) {
            return 0;
        }
        if (state.hasProperty(EXTENDED_DISTANCE)) {
            return state.getValue(EXTENDED_DISTANCE);
        }
        return MAX_DECAY_DISTANCE;
    }

    static BlockState updateDistance(BlockState state, LevelAccessor level, BlockPos pos) {
        // Starting at the maximum caps the result: a neighbour reporting 10 gives 11, which min
        // discards, so the value always fits the property's range.
        int distance = MAX_DECAY_DISTANCE;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (Direction direction : Direction.values()) {
            mutablePos.setWithOffset(pos, direction);
            distance = Math.min(distance, getDistanceAt(level.getBlockState(mutablePos)) + 1);
            // For example, leaf neighbours at 4 and 2 give 3. A log neighbour gives 1, the lowest
            // possible value, so the remaining directions are skipped.
            if (distance == 1) {
                break;
            }
        }

        return state.setValue(EXTENDED_DISTANCE, distance);
    }

    static void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockState updatedState = updateDistance(state, level, pos);
        // UPDATE_ALL notifies neighbours and sends the change to clients.
        level.setBlock(pos, updatedState, Block.UPDATE_ALL);
    }

    static boolean isRandomlyTicking(BlockState state, BooleanProperty persistent) {
        return !state.getValue(persistent) && state.getValue(EXTENDED_DISTANCE) == MAX_DECAY_DISTANCE;
    }

    static boolean shouldDecay(BlockState state, BooleanProperty persistent) {
        return !state.getValue(persistent) && state.getValue(EXTENDED_DISTANCE) == MAX_DECAY_DISTANCE;
    }
}
