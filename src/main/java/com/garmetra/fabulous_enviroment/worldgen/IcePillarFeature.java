package com.garmetra.fabulous_enviroment.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration;

/**
 * Fills a cave from floor to ceiling with a round pillar of packed ice. Only the search range,
 * the column radius and the radius-to-height ratio of the dripstone configuration are used.
 */
public class IcePillarFeature extends Feature<LargeDripstoneConfiguration> {

    public IcePillarFeature(Codec<LargeDripstoneConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<LargeDripstoneConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        LargeDripstoneConfiguration config = context.config();

        // The origin must be open, with solid ground below and a solid roof above, each within
        // the search range.
        int range = config.floorToCeilingSearchRange;
        if (!level.isEmptyBlock(origin)) {
            return false;
        }
        int floor = findSolid(level, origin, -1, range);
        int ceiling = findSolid(level, origin, 1, range);
        if (floor == Integer.MIN_VALUE || ceiling == Integer.MIN_VALUE) {
            return false;
        }

        // A low cave keeps the pillar thin. Example: 8 air blocks with ratio 0.33 cap the radius
        // at 2, whatever the provider gives.
        int caveHeight = ceiling - floor - 1;
        int radius = Math.min(config.columnRadius.sample(context.random()), (int) (caveHeight * config.maxColumnRadiusToCaveHeightRatio));

        BlockState packedIce = Blocks.PACKED_ICE.defaultBlockState();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz > radius * radius) {
                    continue;
                }
                // Only open cells are filled, so the cave walls the pillar touches stay as they are.
                for (int y = floor + 1; y < ceiling; y++) {
                    pos.set(origin.getX() + dx, y, origin.getZ() + dz);
                    if (level.isEmptyBlock(pos)) {
                        level.setBlock(pos, packedIce, Block.UPDATE_CLIENTS);
                    }
                }
            }
        }
        return true;
    }

    /** The height of the first non-empty block from the origin in the given direction, or Integer.MIN_VALUE if none is within range. */
    private static int findSolid(WorldGenLevel level, BlockPos origin, int step, int range) {
        for (int i = 1; i <= range; i++) {
            if (!level.isEmptyBlock(origin.above(i * step))) {
                return origin.getY() + i * step;
            }
        }
        return Integer.MIN_VALUE;
    }
}
