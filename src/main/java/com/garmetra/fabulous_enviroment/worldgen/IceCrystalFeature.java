package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Scatters {@link com.garmetra.fabulous_enviroment.common.block.IceCrystalBlock}s around the
 * origin, each growing out of a sturdy face of a neighbouring block.
 */
public class IceCrystalFeature extends Feature<NoneFeatureConfiguration> {

    private static final int TRIES = 12;
    private static final int SPREAD = 3;

    public IceCrystalFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        Direction[] directions = Direction.values();
        boolean placed = false;

        for (int i = 0; i < TRIES; i++) {
            // Each try lands up to SPREAD blocks from the origin on every axis.
            BlockPos pos = origin.offset(random.nextInt(SPREAD * 2 + 1) - SPREAD, random.nextInt(SPREAD * 2 + 1) - SPREAD, random.nextInt(SPREAD * 2 + 1) - SPREAD);
            if (!level.isEmptyBlock(pos)) {
                continue;
            }
            // The sides are checked from a random start, so no direction is favoured. The crystal
            // faces away from the first sturdy face found.
            int start = random.nextInt(directions.length);
            for (int j = 0; j < directions.length; j++) {
                Direction facing = directions[(start + j) % directions.length];
                BlockPos support = pos.relative(facing.getOpposite());
                if (level.getBlockState(support).isFaceSturdy(level, support, facing)) {
                    level.setBlock(pos, FabulousEnviromentBlocks.ICE_CRYSTAL.get().defaultBlockState().setValue(AmethystClusterBlock.FACING, facing), Block.UPDATE_CLIENTS);
                    placed = true;
                    break;
                }
            }
        }
        return placed;
    }
}
