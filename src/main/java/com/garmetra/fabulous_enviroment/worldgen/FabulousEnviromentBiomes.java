package com.garmetra.fabulous_enviroment.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

// This is where you'll add any new biome registry keys that you add
public class FabulousEnviromentBiomes {
	/**
	 * Must stay equal to FabulousEnviromentBiomeSlices.DAPPLED_FOREST_BIOME.
	 */
	public static final ResourceKey<Biome> DAPPLED_FOREST = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "dappled_forest"));
	// Checked by IceCaveWallsFeature to find where to line caves with ice
	public static final ResourceKey<Biome> ICE_CAVES = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_caves"));
}
