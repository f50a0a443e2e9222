/*
 * Grows a short poplar on the surface of the origin column: a vertical trunk of four to six logs,
 * a rounded canopy of six stacked leaf discs around its upper part, four small side clusters, and
 * optional shelf mushrooms and vines on the trunk below the canopy. place does this in a fixed
 * order, and every block write goes only into an empty cell, so the logs, set first, keep the
 * leaves out of the trunk column. The leaf block comes from the supplier given to the constructor,
 * so one shape serves more than one leaf type.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.common.block.ShelfMushroomBlock;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class PoplarTreeFeature extends Feature<NoneFeatureConfiguration> {
  private static final float SHELF_MUSHROOM_CHANCE = 0.8f;
  private static final float VINE_CHANCE = 0.6f;
  private final Supplier<Block> leaves;

  public PoplarTreeFeature(Codec<NoneFeatureConfiguration> codec, Supplier<Block> leaves) {
    super(codec);
    this.leaves = leaves;
  }

  @Override
  public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
    WorldGenLevel level = context.level();
    BlockPos origin = context.origin();
    RandomSource random = context.random();

    // The tree is refused unless the first cell above the column's top motion-blocking non-leaf
    // block is empty and sits over a sturdy top face.
    int groundY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin.getX(), origin.getZ());
    BlockPos base = new BlockPos(origin.getX(), groundY, origin.getZ());

    if (!canPlace(level, base)) {
      return false;
    }

    BlockState log = FabulousEnviromentBlocks.POPLAR_LOG.get().defaultBlockState();
    BlockState leaf = leaves.get().defaultBlockState();

    // trunkHeight is 2..4, but the loop sets trunkHeight + 2 logs, so the trunk reaches two blocks
    // into the canopy. For example, trunkHeight 3 gives logs at base+0..4 and leaf discs at
    // base+3..8, and the cells at +3 and +4 stay logs.
    int trunkHeight = 2 + random.nextInt(3);
    for (int y = 0; y < trunkHeight + 2; y++) {
      BlockPos logPos = base.above(y);
      if (level.isEmptyBlock(logPos)) {
        level.setBlock(logPos, log, Block.UPDATE_ALL);
      }
    }

    // Disc radii 2, 3, 4, 4, 3, 2 from bottom to top give a rounded crown.
    int canopyBottom = trunkHeight;
    createCanopyLayer(level, base.above(canopyBottom), 2, leaf, random);
    createCanopyLayer(level, base.above(canopyBottom + 1), 3, leaf, random);
    createCanopyLayer(level, base.above(canopyBottom + 2), 4, leaf, random);
    createCanopyLayer(level, base.above(canopyBottom + 3), 4, leaf, random);
    createCanopyLayer(level, base.above(canopyBottom + 4), 3, leaf, random);
    createCanopyLayer(level, base.above(canopyBottom + 5), 2, leaf, random);

    // Plus-shaped clusters centred two blocks out from the trunk. They fill only cells the discs
    // left empty, such as rim cells that were dropped by chance.
    createLeafCluster(level, base.above(canopyBottom + 1).north(2), 1, leaf);
    createLeafCluster(level, base.above(canopyBottom + 2).south(2), 1, leaf);
    createLeafCluster(level, base.above(canopyBottom + 2).east(2), 1, leaf);
    createLeafCluster(level, base.above(canopyBottom + 1).west(2), 1, leaf);

    if (random.nextFloat() < SHELF_MUSHROOM_CHANCE) {
      placeShelfMushrooms(level, base, trunkHeight, random);
    }

    if (random.nextFloat() < VINE_CHANCE) {
      placeVines(level, base, trunkHeight, random);
    }

    return true;
  }

  /**
   * Fills cells within Euclidean distance radius of center. Rim cells, at distance radius - 0.75
   * or more, each have a 20% chance of being left out. For radius 2, (1,1) at about 1.41 is a rim
   * cell, and (2,1) at about 2.24 lies outside.
   */
  private static void createCanopyLayer(WorldGenLevel level, BlockPos center, int radius, BlockState leaf, RandomSource random) {
    for (int x = -radius; x <= radius; x++) {
      for (int z = -radius; z <= radius; z++) {
        double distance = Math.sqrt(x * x + z * z);
        if (distance > radius) {
          continue;
        }
        if (distance >= radius - 0.75 && random.nextFloat() < 0.2f) {
          continue;
        }
        BlockPos leafPos = center.offset(x, 0, z);
        if (level.isEmptyBlock(leafPos)) {
          placeLeaf(level, leafPos, leaf);
        }
      }
    }
  }

  /**
   * Keeps cells with x*x + z*z <= radius*radius and uses no randomness; radius 1 gives the center
   * and its four neighbours.
   */
  private static void createLeafCluster(WorldGenLevel level, BlockPos center, int radius, BlockState leaf) {
    for (int x = -radius; x <= radius; x++) {
      for (int z = -radius; z <= radius; z++) {
        if (x * x + z * z > radius * radius) {
          continue;
        }
        BlockPos pos = center.offset(x, 0, z);
        if (level.isEmptyBlock(pos)) {
          placeLeaf(level, pos, leaf);
        }
      }
    }
  }

  private static void placeLeaf(WorldGenLevel level, BlockPos pos, BlockState leaf) {
    if (level.isEmptyBlock(pos)) {
      level.setBlock(pos, leaf, Block.UPDATE_ALL);
      // The leaf is placed at full distance; its tick measures the distance to the trunk, so it
      // does not decay.
      level.scheduleTick(pos, leaf.getBlock(), 1);
    }
  }

  /**
   * Only the lower trunkHeight logs, below the canopy, are candidates. The list is shuffled with a
   * java.util.Random seeded from the feature's RandomSource, so the order still follows the
   * generation random sequence. Each trunk cell gets one try on one random side, and the loop
   * stops once 1 or 2 mushrooms pass canSurvive, so fewer, or none, may result.
   */
  private static void placeShelfMushrooms(WorldGenLevel level, BlockPos base, int trunkHeight, RandomSource random) {
    List<BlockPos> trunkPositions = new ArrayList<>();
    for (int y = 0; y < trunkHeight; y++) {
      trunkPositions.add(base.above(y));
    }
    Collections.shuffle(trunkPositions, new Random(random.nextLong()));

    int mushroomCount = 1 + random.nextInt(2);
    int placed = 0;
    Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    for (BlockPos logPos : trunkPositions) {
      if (placed >= mushroomCount) {
        break;
      }

      Direction direction = directions[random.nextInt(directions.length)];
      BlockPos mushroomPos = logPos.relative(direction);
      if (!level.isEmptyBlock(mushroomPos)) {
        continue;
      }

      int stage = random.nextBoolean() ? 0 : 1;
      BlockState mushroomState = FabulousEnviromentBlocks.SHELF_MUSHROOM.get().defaultBlockState()
          .setValue(ShelfMushroomBlock.FACE, AttachFace.WALL)
          .setValue(ShelfMushroomBlock.FACING, direction)
          .setValue(ShelfMushroomBlock.STAGE, stage);

      if (!mushroomState.canSurvive(level, mushroomPos)) {
        continue;
      }

      level.setBlock(mushroomPos, mushroomState, Block.UPDATE_ALL);
      placed++;
    }
  }

  /**
   * Makes 1..4 tries on a random lower trunk cell and side. The face set is the side facing the
   * trunk, so a vine east of the log sets WEST.
   */
  private static void placeVines(WorldGenLevel level, BlockPos base, int trunkHeight, RandomSource random) {
    int vineCount = 1 + random.nextInt(4);
    Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    for (int i = 0; i < vineCount; i++) {
      int y = random.nextInt(trunkHeight);
      BlockPos logPos = base.above(y);
      Direction direction = directions[random.nextInt(directions.length)];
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
   * Applies the same test as canPlaceLog in PoplarFallenTreeFeature: an empty cell over a sturdy
   * upward face.
   */
  private static boolean canPlace(WorldGenLevel level, BlockPos pos) {
    if (!level.isEmptyBlock(pos)) {
      return false;
    }
    BlockPos below = pos.below();
    return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
  }
}
