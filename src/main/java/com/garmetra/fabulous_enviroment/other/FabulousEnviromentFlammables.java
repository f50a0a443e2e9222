/*
 * Gives the mod's wooden, leaf, plant and wool blocks fire behaviour through Blueprint's
 * DataUtil.registerFlammable, where the first number is how readily fire spreads onto the block
 * and the second is how quickly it burns away. register reads each block through get(), so it may
 * only be called after block registration has finished, such as during common setup, or the
 * lookups fail.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.teamabnormals.blueprint.core.util.DataUtil;

public class FabulousEnviromentFlammables {
	public static void register() {
		// Logs and wood take 5 and 5, the same odds vanilla uses for its own logs, so they catch
		// slowly and burn slowly.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_LOG.get(), 5, 5);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_WOOD.get(), 5, 5);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.STRIPPED_POPLAR_LOG.get(), 5, 5);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.STRIPPED_POPLAR_WOOD.get(), 5, 5);
		// Processed wood burns faster than logs (20 against 5) while catching just as slowly,
		// matching vanilla planks and their stairs, slabs and fences.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_PLANKS.get(), 5, 20);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_STAIRS.get(), 5, 20);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_SLAB.get(), 5, 20);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_FENCE.get(), 5, 20);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.POPLAR_FENCE_GATE.get(), 5, 20);
		// Leaves catch easily and burn fast at 30 and 60.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.ORANGE_POPLAR_LEAVES.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.RED_POPLAR_LEAVES.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.YELLOW_POPLAR_LEAVES.get(), 30, 60);
		// The red shrub is the most flammable entry here at 60 and 100, so it is the likeliest to
		// ignite and is consumed first.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.RED_SHRUB.get(), 60, 100);
		// The shelf mushroom uses the same slow 5 and 5 odds as logs.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.SHELF_MUSHROOM.get(), 5, 5);
		// All sixteen wool stairs and, below, all sixteen wool slabs share 30 and 60, the odds
		// vanilla gives full wool blocks.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.WHITE_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.LIGHT_GRAY_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.GRAY_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.BLACK_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.BROWN_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.RED_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.ORANGE_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.YELLOW_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.LIME_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.GREEN_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.CYAN_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.LIGHT_BLUE_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.BLUE_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.PURPLE_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.MAGENTA_WOOL_STAIRS.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.PINK_WOOL_STAIRS.get(), 30, 60);
		// Each new colour needs both a stair and a slab entry, since nothing here iterates over
		// the dye colours.
		DataUtil.registerFlammable(FabulousEnviromentBlocks.WHITE_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.LIGHT_GRAY_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.GRAY_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.BLACK_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.BROWN_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.RED_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.ORANGE_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.YELLOW_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.LIME_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.GREEN_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.CYAN_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.LIGHT_BLUE_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.BLUE_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.PURPLE_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.MAGENTA_WOOL_SLAB.get(), 30, 60);
		DataUtil.registerFlammable(FabulousEnviromentBlocks.PINK_WOOL_SLAB.get(), 30, 60);
	}
}
