/*
 * Scatters poplar logs on the surface as either an upright one-block stump or a horizontal log of
 * three to five blocks, then decorates them with vines, shelf mushrooms and mushrooms. place rolls
 * between the two kinds. A horizontal log prefers to start beside a stump found by sampling nearby
 * columns, and otherwise goes to a random surface spot. Every log cell must be empty and sit over
 * a sturdy top face. The spacing checks react to any poplar log nearby, whether stump, fallen log
 * or standing trunk. Decorations are placed only after the logs exist, so they can attach to them.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.common.block.ShelfMushroomBlock;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class PoplarFallenTreeFeature extends Feature<NoneFeatureConfiguration> {
  /**
   * Half-width of the spacing box: any poplar log within 8 blocks horizontally and 2 vertically
   * rejects a new stump or a randomly placed log, so the box is 17 by 5 by 17 cells.
   */
  private static final int MIN_DISTANCE = 8;
  private static final int STUMP_SEARCH_RADIUS = 8;
  /**
   * Chance that a call becomes a stump; the other 0.65 of calls try a fallen log instead.
   */
  private static final float STUMP_CHANCE = 0.35f;
  /**
   * Chance that a found stump is used; in the remaining 0.2 the log goes to a random spot even
   * though a stump exists.
   */
  private static final float NEAR_STUMP_CHANCE = 0.8f;
  private static final float VINE_CHANCE = 0.6f;
  private static final float SHELF_MUSHROOM_CHANCE = 0.6f;
  private static final float MUSHROOM_CHANCE = 0.35f;

  public PoplarFallenTreeFeature(Codec<NoneFeatureConfiguration> codec) {
    super(codec);
  }

  @Override
  public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
    WorldGenLevel level = context.level();
    BlockPos origin = context.origin();
    RandomSource random = context.random();

    if (random.nextFloat() < STUMP_CHANCE) {
      return placeStump(level, origin, random);
    }

    return placeFallenTreeFeature(level, origin, random);
  }

  /**
   * Picks a column within 6 blocks of origin (nextInt(13) - 6 gives -6..6) and takes the heightmap
   * height there, which is the first cell above the top motion-blocking non-leaf block. It puts a
   * vertical log in that cell. It returns false and places nothing if the cell fails canPlaceLog
   * or another poplar log lies inside the spacing box.
   */
  private static boolean placeStump(WorldGenLevel level, BlockPos origin, RandomSource random) {
    int xOffset = random.nextInt(13) - 6;
    int zOffset = random.nextInt(13) - 6;
    int x = origin.getX() + xOffset;
    int z = origin.getZ() + zOffset;
    int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
    BlockPos stumpPos = new BlockPos(x, y, z);

    if (!canPlaceLog(level, stumpPos)) {
      return false;
    }

    if (isNearAnotherStump(level, stumpPos, MIN_DISTANCE)) {
      return false;
    }

    BlockState stumpState = FabulousEnviromentBlocks.POPLAR_LOG.get().defaultBlockState()
        .setValue(RotatedPillarBlock.AXIS, Direction.Axis.Y);
    // UPDATE_ALL notifies neighbours and sends the change to clients.
    level.setBlock(stumpPos, stumpState, Block.UPDATE_ALL);

    if (random.nextFloat() < VINE_CHANCE) {
      placeStumpVines(level, stumpPos, random);
    }

    return true;
  }

  /**
   * With a stump found, 80% of calls lay the log against it; otherwise, including when no stump
   * was found, a random spot is used.
   */
  private static boolean placeFallenTreeFeature(WorldGenLevel level, BlockPos origin, RandomSource random) {
    BlockPos stumpPos = findNearbyStump(level, origin, random);
    if (stumpPos != null && random.nextFloat() < NEAR_STUMP_CHANCE) {
      return placeNearStump(level, stumpPos, random);
    }

    return placeRandomly(level, origin, random);
  }

  /**
   * The log starts in the cell beside the stump, at the stump's own height, on a side drawn from
   * the four horizontals, and runs away from it. No spacing check is made on this path, because
   * the adjacent stump would always be found within range.
   */
  private static boolean placeNearStump(WorldGenLevel level, BlockPos stumpPos, RandomSource random) {
    Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};
    Direction direction = directions[random.nextInt(directions.length)];

    BlockPos startPos = stumpPos.relative(direction);
    return placeFallenTree(level, startPos, random, direction);
  }

  private static boolean placeRandomly(WorldGenLevel level, BlockPos origin, RandomSource random) {
    int xOffset = random.nextInt(13) - 6;
    int zOffset = random.nextInt(13) - 6;
    int x = origin.getX() + xOffset;
    int z = origin.getZ() + zOffset;
    int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
    BlockPos startPos = new BlockPos(x, y, z);

    // Unlike the near-stump path, this path rejects a spot that has any poplar log nearby.
    if (isNearAnotherFallenTree(level, startPos, MIN_DISTANCE)) {
      return false;
    }

    // Only east or south is drawn. For example, start (10,64,5) heading EAST with length 4 fills x
    // 10..13 at y 64, z 5.
    Direction direction = random.nextBoolean() ? Direction.EAST : Direction.SOUTH;
    return placeFallenTree(level, startPos, random, direction);
  }

  /**
   * Lays length = 3..5 logs from startPos along direction, with the log axis set to that
   * direction's axis (X for east/west, Z for north/south). Every cell is checked before any is
   * set, so one blocked cell returns false and leaves the world unchanged instead of leaving a
   * partial log. Each kind of decoration then rolls its own chance independently.
   */
  private static boolean placeFallenTree(WorldGenLevel level, BlockPos startPos, RandomSource random, Direction direction) {
    int length = 3 + random.nextInt(3);
    BlockState logState = FabulousEnviromentBlocks.POPLAR_LOG.get().defaultBlockState()
        .setValue(RotatedPillarBlock.AXIS, direction.getAxis());

    for (int i = 0; i < length; i++) {
      BlockPos logPos = startPos.relative(direction, i);
      if (!canPlaceLog(level, logPos)) {
        return false;
      }
    }

    for (int i = 0; i < length; i++) {
      BlockPos logPos = startPos.relative(direction, i);
      level.setBlock(logPos, logState, Block.UPDATE_ALL);
    }

    if (random.nextFloat() < VINE_CHANCE) {
      placeVines(level, startPos, length, direction, random);
    }
    if (random.nextFloat() < SHELF_MUSHROOM_CHANCE) {
      placeShelfMushrooms(level, startPos, length, direction, random);
    }
    if (random.nextFloat() < MUSHROOM_CHANCE) {
      placeMushrooms(level, startPos, length, direction, random);
    }

    return true;
  }

  /**
   * The returned position is the log itself, so placeNearStump offsets from it by one block.
   */
  private static BlockPos findNearbyStump(WorldGenLevel level, BlockPos origin, RandomSource random) {
    // This tries up to 20 random columns within ±8 blocks. It returns the first whose top block,
    // just below heightmap height, is a poplar log, or null.
    for (int attempt = 0; attempt < 20; attempt++) {
      int xOffset = random.nextInt((STUMP_SEARCH_RADIUS * 2) + 1) - STUMP_SEARCH_RADIUS;
      int zOffset = random.nextInt((STUMP_SEARCH_RADIUS * 2) + 1) - STUMP_SEARCH_RADIUS;
      int x = origin.getX() + xOffset;
      int z = origin.getZ() + zOffset;
      int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
      BlockPos pos = new BlockPos(x, y - 1, z);
      if (level.getBlockState(pos).is(FabulousEnviromentBlocks.POPLAR_LOG.get())) {
        return pos;
      }
    }

    return null;
  }

  /**
   * Makes 1..4 tries, each on a random side of the stump. A side drawn twice finds its cell
   * already filled and is skipped, as is any side that is already occupied, so zero to four vines
   * result.
   */
  private static void placeStumpVines(WorldGenLevel level, BlockPos stumpPos, RandomSource random) {
    int vineCount = 1 + random.nextInt(4);
    Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    for (int i = 0; i < vineCount; i++) {
      Direction direction = directions[random.nextInt(directions.length)];
      BlockPos vinePos = stumpPos.relative(direction);
      if (!level.isEmptyBlock(vinePos)) {
        continue;
      }

      BlockState vineState = Blocks.VINE.defaultBlockState();
      // The vine property names the face the vine clings to, which is the side facing back toward
      // the stump. That is the opposite of the offset, so a vine placed north of the stump sets
      // SOUTH.
      switch (direction) {
        case NORTH -> vineState = vineState.setValue(VineBlock.SOUTH, true);
        case SOUTH -> vineState = vineState.setValue(VineBlock.NORTH, true);
        case EAST -> vineState = vineState.setValue(VineBlock.WEST, true);
        case WEST -> vineState = vineState.setValue(VineBlock.EAST, true);
        default -> {
          continue;
        }
      }
      level.setBlock(vinePos, vineState, Block.UPDATE_ALL);
    }
  }

  /**
   * Works like placeStumpVines, but each try also picks one of the log's cells. Two of the four
   * drawn sides lie along the log's axis and are always skipped, since those cells are either the
   * next log or the log's ends.
   */
  private static void placeVines(WorldGenLevel level, BlockPos startPos, int length, Direction logDirection, RandomSource random) {
    int vineCount = 1 + random.nextInt(4);
    Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    for (int i = 0; i < vineCount; i++) {
      int logIndex = random.nextInt(length);
      BlockPos logPos = startPos.relative(logDirection, logIndex);
      Direction direction = directions[random.nextInt(directions.length)];
      if (direction == logDirection || direction == logDirection.getOpposite()) {
        continue;
      }
      BlockPos vinePos = logPos.relative(direction);
      if (!level.isEmptyBlock(vinePos)) {
        continue;
      }

      BlockState vineState = Blocks.VINE.defaultBlockState();
      switch (direction) {
        case NORTH -> vineState = vineState.setValue(VineBlock.SOUTH, true);
        case SOUTH -> vineState = vineState.setValue(VineBlock.NORTH, true);
        case EAST -> vineState = vineState.setValue(VineBlock.WEST, true);
        case WEST -> vineState = vineState.setValue(VineBlock.EAST, true);
        default -> {
          continue;
        }
      }
      level.setBlock(vinePos, vineState, Block.UPDATE_ALL);
    }
  }

  /**
   * Aims for 1 or 2 shelf mushrooms within 12 tries on the log's sides, and counts only those that
   * pass canSurvive, so fewer may be placed. FACING is the offset direction, pointing away from
   * the log; the mushroom has a wall attachment and a random stage of 0 or 1.
   */
  private static void placeShelfMushrooms(WorldGenLevel level, BlockPos startPos, int length, Direction logDirection,
                                         RandomSource random) {
    int mushroomCount = 1 + random.nextInt(2);
    int placed = 0;
    Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    for (int attempt = 0; attempt < 12 && placed < mushroomCount; attempt++) {
      int logIndex = random.nextInt(length);
      BlockPos logPos = startPos.relative(logDirection, logIndex);
      Direction direction = directions[random.nextInt(directions.length)];
      if (direction == logDirection || direction == logDirection.getOpposite()) {
        continue;
      }
      BlockPos mushroomPos = logPos.relative(direction);
      if (!level.isEmptyBlock(mushroomPos)) {
        continue;
      }

      int stage = random.nextBoolean() ? 0 : 1;
      BlockState mushroomState = FabulousEnviromentBlocks.SHELF_MUSHROOM.get().defaultBlockState()
          .setValue(ShelfMushroomBlock.FACE, AttachFace.WALL)
          .setValue(ShelfMushroomBlock.FACING, direction)
          .setValue(ShelfMushroomBlock.STAGE, stage);

      if (mushroomState.canSurvive(level, mushroomPos)) {
        level.setBlock(mushroomPos, mushroomState, Block.UPDATE_ALL);
        placed++;
      }
    }
  }

  /**
   * Uses the same 1-or-2 target and 12-try limit, but puts red or brown mushrooms, chosen by a
   * coin flip, on top of random log cells, and only where the mushroom's own canSurvive accepts
   * the spot.
   */
  private static void placeMushrooms(WorldGenLevel level, BlockPos startPos, int length, Direction logDirection, RandomSource random) {
    int mushroomCount = 1 + random.nextInt(2);
    int placed = 0;

    for (int attempt = 0; attempt < 12 && placed < mushroomCount; attempt++) {
      int logIndex = random.nextInt(length);
      BlockPos logPos = startPos.relative(logDirection, logIndex);
      BlockPos mushroomPos = logPos.above();
      if (!level.isEmptyBlock(mushroomPos)) {
        continue;
      }

      BlockState mushroomState = random.nextBoolean()
          ? Blocks.RED_MUSHROOM.defaultBlockState()
          : Blocks.BROWN_MUSHROOM.defaultBlockState();
      if (mushroomState.canSurvive(level, mushroomPos)) {
        level.setBlock(mushroomPos, mushroomState, Block.UPDATE_ALL);
        placed++;
      }
    }
  }

  /**
   * A cell qualifies only if it is empty and the block below has a sturdy upward face, so logs are
   * never set over air or over a block without a full top face.
   */
  private static boolean canPlaceLog(WorldGenLevel level, BlockPos pos) {
    if (!level.isEmptyBlock(pos)) {
      return false;
    }
    BlockPos below = pos.below();
    return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
  }

  /**
   * Returns on the first poplar log of any orientation in the box, so standing trunks and fallen
   * logs count as well as stumps.
   */
  private static boolean isNearAnotherStump(WorldGenLevel level, BlockPos center, int radius) {
    BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
    for (int x = -radius; x <= radius; x++) {
      for (int y = -2; y <= 2; y++) {
        for (int z = -radius; z <= radius; z++) {
          pos.set(center.getX() + x, center.getY() + y, center.getZ() + z);
          if (level.getBlockState(pos).is(FabulousEnviromentBlocks.POPLAR_LOG.get())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Makes the same scan as isNearAnotherStump: any poplar log in the 17 by 5 by 17 box counts.
   */
  private static boolean isNearAnotherFallenTree(WorldGenLevel level, BlockPos center, int radius) {
    BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
    for (int x = -radius; x <= radius; x++) {
      for (int y = -2; y <= 2; y++) {
        for (int z = -radius; z <= radius; z++) {
          pos.set(center.getX() + x, center.getY() + y, center.getZ() + z);
          if (level.getBlockState(pos).is(FabulousEnviromentBlocks.POPLAR_LOG.get())) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
