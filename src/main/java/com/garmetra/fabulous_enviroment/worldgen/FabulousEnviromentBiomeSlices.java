/*
 * Registers two overworld biome slices for world generation. bootstrap looks up the vanilla
 * overworld multi-noise parameter list and builds a provider that reassigns the vanilla forest
 * area to the dappled-forest biome. The ice-caves slice uses IceCavesBiomeProvider with no setup.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import com.teamabnormals.blueprint.common.world.modification.ModdedBiomeSlice;
import com.teamabnormals.blueprint.core.registry.BlueprintDataPackRegistries;
import com.teamabnormals.blueprint.core.util.BiomeUtil;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterLists;
import net.minecraft.world.level.dimension.LevelStem;

/**
 * Modded biome slices for Fabulous Enviroment.
 * <ul>
 *     <li>{@link #DAPPLED_FOREST} — replaces the vanilla forest area with the dappled-forest biome, subject to config.</li>
 *     <li>{@link #ICE_CAVES} — places the ice-caves biome through {@link IceCavesBiomeProvider}.</li>
 * </ul>
 */
public class FabulousEnviromentBiomeSlices {
    public static final ResourceKey<ModdedBiomeSlice> DAPPLED_FOREST = ResourceKey.create(BlueprintDataPackRegistries.MODDED_BIOME_SLICES, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "dappled_forest"));
    public static final ResourceKey<ModdedBiomeSlice> ICE_CAVES = ResourceKey.create(BlueprintDataPackRegistries.MODDED_BIOME_SLICES, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_caves"));
    /**
     * Same namespace and path as FabulousEnviromentBiomes.DAPPLED_FOREST, so both keys name the
     * same biome. The slice key above shares the path but lives in a different registry, so they
     * do not clash.
     */
    public static final ResourceKey<Biome> DAPPLED_FOREST_BIOME = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "dappled_forest"));

    public static void bootstrap(BootstrapContext<ModdedBiomeSlice> context) {
        HolderGetter<MultiNoiseBiomeSourceParameterList> parameterLists = context.lookup(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST);

        // Only the points the overworld list gives to Biomes.FOREST are redirected. getOrThrow
        // throws if the overworld parameter list is not in the lookup, failing the bootstrap.
        BiomeUtil.ModdedBiomeProvider provider = BiomeUtil.MultiNoiseModdedBiomeProvider.builder()
                .area(Biomes.FOREST, DAPPLED_FOREST_BIOME)
                .biomes(parameterLists.getOrThrow(MultiNoiseBiomeSourceParameterLists.OVERWORLD)).build();

        // The wrapped provider is registered rather than the raw one, so with
        // GENERATE_DAPPLED_FOREST off, sampling falls back to the original biome source at
        // generation time.
        context.register(DAPPLED_FOREST, new ModdedBiomeSlice(20, new ConfigurableBiomeProvider(provider), LevelStem.OVERWORLD));

        context.register(ICE_CAVES, new ModdedBiomeSlice(20, new IceCavesBiomeProvider(), LevelStem.OVERWORLD));
    }
}
