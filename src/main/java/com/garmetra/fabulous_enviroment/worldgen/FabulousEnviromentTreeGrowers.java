/*
 * Defines sapling growers for two trees, each naming a single configured feature by key in the
 * fabulous_enviroment namespace.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.grower.TreeGrower;

public class FabulousEnviromentTreeGrowers {
	/**
	 * Only the ordinary tree slot is filled; the mega-tree and flowering-tree slots are empty, so
	 * these saplings have no two-by-two or flower-adjacent variant.
	 */
	public static final TreeGrower POPLAR = new TreeGrower("poplar", Optional.empty(), Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "poplar_tree"))), Optional.empty());
	public static final TreeGrower GEKO_ORANGE = new TreeGrower("gecko_orange", Optional.empty(), Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "gecko_orange_tree"))), Optional.empty());

}
