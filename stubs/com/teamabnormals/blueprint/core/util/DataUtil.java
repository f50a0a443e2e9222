// Stand-in for Blueprint's com.teamabnormals.blueprint.core.util.DataUtil: writes blocks into the game's fire and composter tables.
package com.teamabnormals.blueprint.core.util;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
public class DataUtil {
    public static void registerFlammable(Block block, int encouragement, int flammability) { ((FireBlock) Blocks.FIRE).setFlammable(block, encouragement, flammability); }
    public static void registerCompostable(ItemLike item, float chance) { ComposterBlock.COMPOSTABLES.put(item.asItem(), chance); }
}
