/*
 * Adds two wandering trader offers to the generic pool; register must be called from a
 * WandererTradesEvent listener.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

public class FabulousEnviromentTrades {
	public static void register(WandererTradesEvent event) {
		// One emerald buys three shelf mushrooms, usable twelve times before restocking, giving 1
		// experience with a 0.05 price multiplier; the ice crystal offer differs only in its price
		// of two emeralds.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.EMERALD, 1), new ItemStack(FabulousEnviromentBlocks.SHELF_MUSHROOM.get(), 3), 12, 1, 0.05F));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.EMERALD, 2), new ItemStack(FabulousEnviromentBlocks.ICE_CRYSTAL.get(), 3), 12, 1, 0.05F));
	}
}
