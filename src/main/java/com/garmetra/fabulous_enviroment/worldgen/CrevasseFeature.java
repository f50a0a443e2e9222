package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Carves a meandering crevasse into existing terrain, tapering toward its ends.
 * From the origin it walks half the crevasse length in two opposite directions,
 * turning a little at each step. The width is up to {@code MAX_WIDTH} in the
 * middle and narrows toward the tips, and the carve depth tapers along with it.
 * Every visited column gets a brittle-ice lid at the surface, with air carved
 * below it; below the water line, blocks whose sides and bottom are closed off
 * are filled with water instead.
 * <p>
 * The freezing-spring variant keeps its water line close to the carve bottom and
 * places blue ice under water-bottomed columns within {@code SPRING_RADIUS} of
 * the origin.
 */
public class CrevasseFeature extends Feature<NoneFeatureConfiguration> {
	private static final int MIN_LENGTH = 8;
	private static final int MAX_LENGTH = 16;
	private static final float MAX_WIDTH = 4.0F;
	private static final int MIN_FOOTPRINT = 10;

	private static final float TWISTINESS = 4.00F;

	private static final int MIN_CARVE_DEPTH = 6;
	private static final int MAX_CARVE_DEPTH = 10;
	private static final int MIN_FILL_DEPTH = 3;
	private static final int MAX_FILL_DEPTH = 6;

	private static final int SURFACE_SEARCH = 4;
	// Horizontal distance from the origin within which the freezing-spring
	// variant places blue ice under water-bottomed columns
	private static final float SPRING_RADIUS = 1.5F;

	private final boolean freezingSpring;

	public CrevasseFeature(Codec<NoneFeatureConfiguration> codec) {
		this(codec, false);
	}

	public CrevasseFeature(Codec<NoneFeatureConfiguration> codec, boolean freezingSpring) {
		super(codec);
		this.freezingSpring = freezingSpring;
	}

	private record Column(int surfaceY, int carveDepth) {}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		RandomSource random = context.random();
		BlockPos origin = context.origin();

		// The start must be a carvable block with air or snow above it, within 4 blocks of the
		// origin's height. Otherwise nothing is placed.
		Integer startY = findSurface(level, origin.getX(), origin.getY(), origin.getZ());
		if (startY == null) {
			return false;
		}

		int length = Mth.randomBetweenInclusive(random, MIN_LENGTH, MAX_LENGTH);
		// Length 8..16 gives halfLength 4..8, so t never divides by zero. Each side walks
		// halfLength + 1 steps, and both sides visit the origin at step 0.
		int halfLength = length / 2;
		int carveDepth = Mth.randomBetweenInclusive(random, MIN_CARVE_DEPTH, MAX_CARVE_DEPTH);
		int fillDepth = Mth.randomBetweenInclusive(random, MIN_FILL_DEPTH, MAX_FILL_DEPTH);
		// A freezing spring keeps its water line close to the carve bottom
		if (this.freezingSpring) {
			// Example: carveDepth 6 minus 4 gives fillDepth 2, so water may start 2 blocks under
			// the lid. The result is floored at 2.
			fillDepth = Math.max(2, carveDepth - Mth.randomBetweenInclusive(random, 2, 4));
		}

		float angle = random.nextFloat() * (float) Math.PI * 2.0F;

		// Insertion order keeps carving in walk order, so output depends only on the random
		// sequence.
		Map<Long, Column> columns = new LinkedHashMap<>();
		for (int side = -1; side <= 1; side += 2) {
			// Walk the corridor from the centre out toward this direction's tip
			double x = origin.getX() + 0.5D;
			double z = origin.getZ() + 0.5D;
			int cursorY = startY;
			float heading = side < 0 ? angle + (float) Math.PI : angle;

			for (int step = 0; step <= halfLength; step++) {
				// t runs from 0 at the centre to 1 at the tip, and taper follows a quarter
				// ellipse. At the centre the radius is 2.0 and depth is the full carveDepth. At
				// the tip the radius is floored at 0.5 and depth is 0.35 * carveDepth, e.g. 10
				// gives round(3.5) = 4, with a floor of 2.
				float t = (float) step / halfLength;
				float taper = Mth.sqrt(Math.max(0.0F, 1.0F - t * t));
				float radius = Math.max(0.5F, MAX_WIDTH * taper / 2.0F);
				int depth = Math.max(2, Math.round(carveDepth * (0.35F + 0.65F * taper)));

				// Re-find the surface near the previous height so the crevasse
				// follows the terrain; stop where no surface is found
				Integer centerY = findSurface(level, Mth.floor(x), cursorY, Mth.floor(z));
				if (centerY == null) {
					break;
				}
				cursorY = centerY;

				// With radius 0.5, only the centre column passes the circle test.
				int r = Mth.ceil(radius);
				for (int dx = -r; dx <= r; dx++) {
					for (int dz = -r; dz <= r; dz++) {
						if (dx * dx + dz * dz > radius * radius) {
							continue;
						}
						int cx = Mth.floor(x) + dx;
						int cz = Mth.floor(z) + dz;
						// Keys ignore y so each x/z column is stored once. An overlapping step
						// only replaces a column when it would carve deeper.
						long key = BlockPos.asLong(cx, 0, cz);
						Column existing = columns.get(key);
						if (existing != null && existing.carveDepth() >= depth) {
							continue;
						}
						// Columns with no surface near cursorY are left out, which can thin the
						// footprint on steep ground.
						Integer surfaceY = findSurface(level, cx, cursorY, cz);
						if (surfaceY != null) {
							columns.put(key, new Column(surfaceY, depth));
						}
					}
				}

				// The heading turns at most ±0.2 radians per step, and each step moves one block.
				heading += (random.nextFloat() - 0.5F) * TWISTINESS * 0.1F;
				x += Mth.cos(heading);
				z += Mth.sin(heading);
			}
		}

		// This check runs before any block is set, so a rejected crevasse leaves the terrain
		// unchanged.
		if (columns.size() < MIN_FOOTPRINT) {
			return false;
		}

		BlockState cover = FabulousEnviromentBlocks.BRITTLE_ICE.get().defaultBlockState();
		BlockState water = Blocks.WATER.defaultBlockState();
		BlockState air = Blocks.AIR.defaultBlockState();
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

		for (Map.Entry<Long, Column> entry : columns.entrySet()) {
			int cx = BlockPos.getX(entry.getKey());
			int cz = BlockPos.getZ(entry.getKey());
			Column column = entry.getValue();
			int top = column.surfaceY();

			pos.set(cx, top + 1, cz);
			// A snow layer on top would otherwise sit on the brittle-ice lid.
			if (level.getBlockState(pos).is(Blocks.SNOW)) {
				level.setBlock(pos, air, Block.UPDATE_CLIENTS);
			}

			pos.set(cx, top, cz);
			level.setBlock(pos, cover, Block.UPDATE_CLIENTS);

			boolean bottomIsWater = false;
			boolean reachedBottom = true;
			// Carves carveDepth - 1 blocks under the lid and stops at the first non-carvable
			// block. In that case reachedBottom is false, and bottomIsWater reflects only the last
			// block set.
			for (int y = top - 1; y > top - column.carveDepth(); y--) {
				pos.set(cx, y, cz);
				if (!isCarvable(level.getBlockState(pos))) {
					reachedBottom = false;
					break;
				}
				boolean underWaterLine = y <= top - fillDepth;
				if (underWaterLine && isContained(level, columns, fillDepth, cx, y, cz)) {
					level.setBlock(pos, water, Block.UPDATE_CLIENTS);
					bottomIsWater = true;
				} else {
					level.setBlock(pos, air, Block.UPDATE_CLIENTS);
					bottomIsWater = false;
				}
			}

			// Put blue ice beneath fully carved, water-bottomed columns near the
			// spring's centre
			if (this.freezingSpring && reachedBottom && bottomIsWater && isNearMiddle(origin, cx, cz)) {
				// This is the block just below the deepest carved one.
				pos.set(cx, top - column.carveDepth(), cz);
				if (isCarvable(level.getBlockState(pos))) {
					level.setBlock(pos, Blocks.BLUE_ICE.defaultBlockState(), Block.UPDATE_CLIENTS);
				}
			}
		}

		return true;
	}

	private static boolean isNearMiddle(BlockPos origin, int x, int z) {
		int dx = x - origin.getX();
		int dz = z - origin.getZ();
		// 1.5 squared is 2.25, so only the origin column and its eight neighbours qualify.
		return dx * dx + dz * dz <= SPRING_RADIUS * SPRING_RADIUS;
	}

	/** The highest carvable block with air or snow above it, within {@link #SURFACE_SEARCH} blocks of {@code nearY}. */
	private static Integer findSurface(WorldGenLevel level, int x, int nearY, int z) {
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		// Scans 9 heights from top to bottom, so the highest match wins.
		for (int y = nearY + SURFACE_SEARCH; y >= nearY - SURFACE_SEARCH; y--) {
			pos.set(x, y, z);
			if (isCarvable(level.getBlockState(pos))) {
				pos.set(x, y + 1, z);
				BlockState above = level.getBlockState(pos);
				if (above.isAir() || above.is(Blocks.SNOW)) {
					return y;
				}
			}
		}
		return null;
	}

	/** True if no side neighbour is air, a non-water fluid or a crevasse cell carved to air, and the block below is not air. */
	private static boolean isContained(WorldGenLevel level, Map<Long, Column> columns, int fillDepth, int x, int y, int z) {
		int[][] sides = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int[] side : sides) {
			int nx = x + side[0];
			int nz = z + side[1];
			// A neighbouring crevasse column is carved to air between its lid and its water line.
			// On sloping ground that band lies at other heights than this column's. Elsewhere its
			// block decides, as for any neighbour: its lid, its water, or ground not yet carved.
			Column neighbour = columns.get(BlockPos.asLong(nx, 0, nz));
			int belowLid = neighbour == null ? -1 : neighbour.surfaceY() - y;
			if (belowLid > 0 && belowLid < fillDepth && belowLid < neighbour.carveDepth()) {
				return false;
			}
			pos.set(nx, y, nz);
			BlockState state = level.getBlockState(pos);
			// Water next to the block is accepted, but any other fluid or air would let the fill
			// spill or mix.
			if (state.isAir() || (!state.getFluidState().isEmpty() && !state.is(Blocks.WATER))) {
				return false;
			}
		}
		pos.set(x, y - 1, z);
		return !level.getBlockState(pos).isAir();
	}

	/** Ground and ice blocks the crevasse may carve into. */
	private static boolean isCarvable(BlockState state) {
		return state.is(BlockTags.BASE_STONE_OVERWORLD)
				|| state.is(BlockTags.DIRT)
				|| state.is(Blocks.GRAVEL)
				|| state.is(Blocks.PACKED_ICE)
				|| state.is(Blocks.ICE)
				|| state.is(Blocks.BLUE_ICE)
				|| state.is(Blocks.SNOW_BLOCK)
				|| state.is(Blocks.CALCITE);
	}
}
