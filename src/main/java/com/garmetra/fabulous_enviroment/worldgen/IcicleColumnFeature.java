/*
 * Places a downward icicle column at the origin, under a ceiling whose bottom face is sturdy.
 * place checks the origin and the ceiling, picks a random target length and cuts it at the first
 * non-empty block below, then writes each block. thicknessAt chooses a shape for each block so the
 * column tapers toward the tip, and only the top block is marked attached.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.common.block.IcicleBlock;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Hangs a short column of {@link com.garmetra.fabulous_enviroment.common.block.IcicleBlock}s
 * downward from a sturdy ceiling.
 */
public class IcicleColumnFeature extends Feature<NoneFeatureConfiguration> {

    private static final int MAX_LENGTH = 5;

    public IcicleColumnFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();

        BlockPos top = origin.above();
        // Failing either check places nothing and returns false.
        if (!level.isEmptyBlock(origin) || !level.getBlockState(top).isFaceSturdy(level, top, Direction.DOWN)) {
            return false;
        }

        int desired = 1 + random.nextInt(MAX_LENGTH);
        int length = 0;
        // The origin was just checked empty, so length is at least 1; an obstacle below cuts the
        // column short of desired, which ranges from 1 to 5.
        while (length < desired && level.isEmptyBlock(origin.below(length))) {
            length++;
        }
        for (int i = 0; i < length; i++) {
            BlockState state = FabulousEnviromentBlocks.ICICLE.get().defaultBlockState()
                    .setValue(IcicleBlock.TIP_DIRECTION, Direction.DOWN)
                    .setValue(IcicleBlock.THICKNESS, thicknessAt(i, length))
                    .setValue(IcicleBlock.ATTACHED, i == 0);
            level.setBlock(origin.below(i), state, Block.UPDATE_CLIENTS);
        }
        return true;
    }

    /**
     * Counts up from the bottom tip: TIP, then FRUSTUM, then BASE for the top block and MIDDLE in
     * between. For example, length 4 gives BASE, MIDDLE, FRUSTUM, TIP; length 2 gives FRUSTUM,
     * TIP; length 1 gives only TIP.
     */
    private static DripstoneThickness thicknessAt(int index, int length) {
        int fromTip = (length - 1) - index;
        if (fromTip == 0) {
            return DripstoneThickness.TIP;
        }
        if (fromTip == 1) {
            return DripstoneThickness.FRUSTUM;
        }
        return index == 0 ? DripstoneThickness.BASE : DripstoneThickness.MIDDLE;
    }
}
