package com.garmetra.fabulous_enviroment.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

/**
 * Replaces overworld stone lining the caves of the ice-caves biome with packed ice.
 * <p>
 * It checks per 4x4x4 block quart of the chunk whether that stretch of column is
 * ice-caves biome, before a block is touched.
 */
public class IceCaveWallsFeature extends Feature<NoneFeatureConfiguration> {
	// Stone within this many blocks of air counts as cave wall
	private static final int SHELL_THICKNESS = 2;
	// Noise blobs above the threshold stay stone, so the ice forms patches rather than a flat shell
	private static final double BLOB_SCALE = 0.08;
	private static final double BLOB_THRESHOLD = 0.45;

	public IceCaveWallsFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		ChunkPos chunk = new ChunkPos(context.origin());

		// Seeded from the world seed alone, so the blob pattern lines up across chunk borders and
		// is the same for every chunk of a world.
		SimplexNoise blobs = new SimplexNoise(new LegacyRandomSource(level.getSeed() ^ 0x1CEC4AE5L));

		int minY = level.getMinBuildHeight();
		// Example: a height of 384 gives 96 quarts per column, and 16 columns give 1536 flags.
		int quartsY = level.getHeight() >> 2;
		boolean[] iceQuart = new boolean[16 * quartsY]; // indexed [qx * 4 + qz][qy]
		boolean any = false;
		BlockPos.MutableBlockPos probe = new BlockPos.MutableBlockPos();
		for (int qx = 0; qx < 4; qx++) {
			for (int qz = 0; qz < 4; qz++) {
				for (int qy = 0; qy < quartsY; qy++) {
					// The +2 offsets sample the centre of each 4x4x4 quart.
					probe.set(chunk.getMinBlockX() + qx * 4 + 2, minY + qy * 4 + 2, chunk.getMinBlockZ() + qz * 4 + 2);
					boolean ice = level.getBiome(probe).is(FabulousEnviromentBiomes.ICE_CAVES);
					iceQuart[(qx * 4 + qz) * quartsY + qy] = ice;
					any |= ice;
				}
			}
		}
		// Skips the block-by-block scan in chunks with no ice-caves biome.
		if (!any) {
			return false;
		}

		BlockState packedIce = Blocks.PACKED_ICE.defaultBlockState();
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		boolean placed = false;

		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				int worldX = chunk.getMinBlockX() + x;
				int worldZ = chunk.getMinBlockZ() + z;
				// Only blocks below the surface heightmap are considered, so exposed surface stone
				// is never reached.
				int top = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, worldX, worldZ);

				for (int y = minY; y < top; y++) {
					// Must mirror the probe layout. y - minY is never negative even when minY is,
					// so the shift gives the quart.
					if (!iceQuart[((x >> 2) * 4 + (z >> 2)) * quartsY + ((y - minY) >> 2)]) {
						continue;
					}

					pos.set(worldX, y, worldZ);
					if (!level.getBlockState(pos).is(BlockTags.BASE_STONE_OVERWORLD)) {
						continue;
					}

					// Ice the wall stone near air, except where the noise blobs leave gaps
					if (!(blobs.getValue(worldX * BLOB_SCALE, y * BLOB_SCALE, worldZ * BLOB_SCALE) > BLOB_THRESHOLD) && isNearAir(level, pos)) {
						level.setBlock(pos, packedIce, Block.UPDATE_CLIENTS);
						placed = true;
					}
				}
			}
		}

		// True only if at least one block was changed.
		return placed;
	}

	/** True if there is open air within {@link #SHELL_THICKNESS} blocks of the position, in any direction. */
	private static boolean isNearAir(WorldGenLevel level, BlockPos pos) {
		BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos();
		// Checks the six axis directions at distances 1 and 2, never diagonals. Packed ice placed
		// earlier is not air, so earlier results in the scan do not widen the shell.
		for (Direction direction : Direction.values()) {
			for (int step = 1; step <= SHELL_THICKNESS; step++) {
				check.setWithOffset(pos, direction.getStepX() * step, direction.getStepY() * step, direction.getStepZ() * step);
				if (level.getBlockState(check).isAir()) {
					return true;
				}
			}
		}
		return false;
	}
}
