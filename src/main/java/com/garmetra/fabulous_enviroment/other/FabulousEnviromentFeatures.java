/*
 * Declares the mod's world-generation feature types in one deferred register under the
 * fabulous_enviroment namespace, so configured features in data can refer to them by ids such as
 * fabulous_enviroment:ice_pillar. Each static field holds a supplier that yields its feature only
 * after register has attached the deferred register to the mod event bus and the registry event
 * has run; calling get earlier fails. The feature objects are built lazily inside the lambdas,
 * which also keeps block lookups such as the poplar leaves out of class initialisation.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.garmetra.fabulous_enviroment.worldgen.CrevasseFeature;
import com.garmetra.fabulous_enviroment.worldgen.DappledForestCoarseDirtFeature;
import com.garmetra.fabulous_enviroment.worldgen.IceCaveWallsFeature;
import com.garmetra.fabulous_enviroment.worldgen.IceCrystalFeature;
import com.garmetra.fabulous_enviroment.worldgen.IcePillarFeature;
import com.garmetra.fabulous_enviroment.worldgen.IcicleColumnFeature;
import com.garmetra.fabulous_enviroment.worldgen.PoplarFallenTreeFeature;
import com.garmetra.fabulous_enviroment.worldgen.PoplarTreeFeature;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FabulousEnviromentFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(BuiltInRegistries.FEATURE, "fabulous_enviroment");

	/**
	 * The three poplar tree types reuse one PoplarTreeFeature class and differ only in the leaf
	 * block supplier; passing a method reference rather than a block defers the leaf lookup until
	 * the feature needs it.
	 */
	public static final Supplier<Feature<NoneFeatureConfiguration>> ORANGE_POPLAR = FEATURES.register("orange_poplar_tree", ()
			-> new PoplarTreeFeature(NoneFeatureConfiguration.CODEC, FabulousEnviromentBlocks.ORANGE_POPLAR_LEAVES::get));
	public static final Supplier<Feature<NoneFeatureConfiguration>> RED_POPLAR = FEATURES.register("red_poplar_tree", ()
			-> new PoplarTreeFeature(NoneFeatureConfiguration.CODEC, FabulousEnviromentBlocks.RED_POPLAR_LEAVES::get));
	public static final Supplier<Feature<NoneFeatureConfiguration>> YELLOW_POPLAR = FEATURES.register("yellow_poplar_tree", ()
			-> new PoplarTreeFeature(NoneFeatureConfiguration.CODEC, FabulousEnviromentBlocks.YELLOW_POPLAR_LEAVES::get));
	public static final Supplier<Feature<NoneFeatureConfiguration>> DAPPLED_FOREST_COARSE_DIRT = FEATURES.register("dappled_forest_coarse_dirt", ()
			-> new DappledForestCoarseDirtFeature(NoneFeatureConfiguration.CODEC));
	public static final Supplier<Feature<NoneFeatureConfiguration>> POPLAR_FALLEN_TREE = FEATURES.register("poplar_fallen_tree", ()
			-> new PoplarFallenTreeFeature(NoneFeatureConfiguration.CODEC));

	public static final Supplier<Feature<NoneFeatureConfiguration>> ICICLE_COLUMN = FEATURES.register("icicle_column", ()
			-> new IcicleColumnFeature(NoneFeatureConfiguration.CODEC));

	public static final Supplier<Feature<NoneFeatureConfiguration>> ICE_CAVE_WALLS = FEATURES.register("ice_cave_walls", ()
			-> new IceCaveWallsFeature(NoneFeatureConfiguration.CODEC));

	public static final Supplier<Feature<NoneFeatureConfiguration>> ICE_CRYSTALS = FEATURES.register("ice_crystals", ()
			-> new IceCrystalFeature(NoneFeatureConfiguration.CODEC));

	/**
	 * Unlike the others, this type decodes a LargeDripstoneConfiguration, so any configured
	 * feature that uses it must supply dripstone-style settings instead of an empty config.
	 */
	public static final Supplier<Feature<LargeDripstoneConfiguration>> ICE_PILLAR = FEATURES.register("ice_pillar", ()
			-> new IcePillarFeature(LargeDripstoneConfiguration.CODEC));

	// Crevasse features: a plain variant and one carrying a freezing spring.
	public static final Supplier<Feature<NoneFeatureConfiguration>> CREVASSE = FEATURES.register("crevasse", ()
			-> new CrevasseFeature(NoneFeatureConfiguration.CODEC));
	public static final Supplier<Feature<NoneFeatureConfiguration>> FREEZING_SPRING_CREVASSE = FEATURES.register("freezing_spring_crevasse", ()
			-> new CrevasseFeature(NoneFeatureConfiguration.CODEC, true));


	/**
	 * Must run once with the mod event bus during mod construction; until then none of the
	 * suppliers above resolve.
	 */
	public static void register(IEventBus bus) {
        FEATURES.register(bus);
	}

}
