/*
 * Turns grass or dirt at the top of the terrain into coarse dirt in one of two shapes chosen per
 * placement. Both shape methods pick columns around the origin and pass each one to
 * placeSurfaceBlock, which alone checks and writes the block. Each returns true only if at least
 * one block changed, so a patch landing entirely on other ground reports failure.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Scatters {@link Blocks#COARSE_DIRT} over an existing grass/dirt surface as either:
 * <ul>
 *     <li>a round clump with a ragged rim, or</li>
 *     <li>a narrow straight strip with broken edges.</li>
 * </ul>
 */
public class DappledForestCoarseDirtFeature extends Feature<NoneFeatureConfiguration> {
	public DappledForestCoarseDirtFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		RandomSource random = context.random();

		// nextFloat lies in [0, 1), so about 60% of placements are clumps and 40% strips.
		if (random.nextFloat() < 0.60F) {
			return placeClump(level, origin, random);
		}

		return placeStrip(level, origin, random);
	}

	private static boolean placeClump(WorldGenLevel level, BlockPos origin, RandomSource random) {
		// Radius is 3 to 6. With radius 3, cells more than 1.5 from the centre fall in the rim
		// band, where each is dropped with 35% chance.
		int radius = 3 + random.nextInt(4);
		boolean placedAny = false;

		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				double distance = Math.sqrt(x * x + z * z);
				if (distance > radius) continue;

				// Outer rim is intentionally uneven so the patch looks natural.
				if (distance > radius - 1.5D && random.nextFloat() < 0.35F) continue;

				if (placeSurfaceBlock(level, origin.getX() + x, origin.getZ() + z)) {
					placedAny = true;
				}
			}
		}

		return placedAny;
	}

	private static boolean placeStrip(WorldGenLevel level, BlockPos origin, RandomSource random) {
		// Length is 6 to 12 and width 1 or 2; the start is shifted by -2 to 2 on each axis, so the
		// strip need not touch the origin.
		int length = 6 + random.nextInt(7);
		int width = 1 + random.nextInt(2);
		boolean alongX = random.nextBoolean();
		int offsetX = random.nextInt(5) - 2;
		int offsetZ = random.nextInt(5) - 2;
		boolean placedAny = false;

		for (int i = 0; i < length; i++) {
			// w runs from -width to width, so width 1 gives 3 blocks across and width 2 gives 5.
			for (int w = -width; w <= width; w++) {
				int x;
				int z;
				if (alongX) {
					x = origin.getX() + offsetX + i;
					z = origin.getZ() + offsetZ + w;
				} else {
					x = origin.getX() + offsetX + w;
					z = origin.getZ() + offsetZ + i;
				}

				// Skip some spots so the strip is not a ruler-straight line.
				if (random.nextFloat() < 0.15F) continue;

				if (placeSurfaceBlock(level, x, z)) {
					placedAny = true;
				}
			}
		}

		return placedAny;
	}

	private static boolean placeSurfaceBlock(WorldGenLevel level, int x, int z) {
		// WORLD_SURFACE_WG gives the Y just above the highest non-air block, so surfaceY - 1 is
		// the top block. A column topped by anything other than grass or dirt, such as a plant, is
		// left unchanged.
		int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z);
		BlockPos surfacePos = new BlockPos(x, surfaceY - 1, z);
		BlockState surfaceState = level.getBlockState(surfacePos);
		if (!surfaceState.is(Blocks.GRASS_BLOCK) && !surfaceState.is(Blocks.DIRT)) {
			return false;
		}

		level.setBlock(surfacePos, Blocks.COARSE_DIRT.defaultBlockState(), Block.UPDATE_CLIENTS);
		return true;
	}
}
