/*
 * Replaces the noise biome with ice caves where the sampled climate is frozen, dry and inside a
 * depth band, and otherwise defers to the original source, all gated by a config flag.
 * getNoiseBiome makes the choice for each point, getAdditionalPossibleBiomes declares ice caves as
 * a possible result, and the unit codec serializes this stateless provider.
 */
package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.FabulousEnviromentConfig;
import com.mojang.serialization.MapCodec;
import com.teamabnormals.blueprint.core.util.BiomeUtil;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

/**
 * Overlays the ice caves biome over the original biome source underground, within a depth band
 * in cold, dry terrain.
 */
public record IceCavesBiomeProvider() implements BiomeUtil.ModdedBiomeProvider {

    public static final MapCodec<IceCavesBiomeProvider> CODEC = MapCodec.unit(new IceCavesBiomeProvider());

    /**
     * Thresholds are quantized with Climate.quantizeCoord so they compare directly with the long
     * fields of the sampled TargetPoint.
     */
    private static final long FROZEN = Climate.quantizeCoord(-0.45F);
    private static final long COLD = Climate.quantizeCoord(-0.15F);
    private static final long HIGH_WEIRDNESS = Climate.quantizeCoord(0.56F);
    private static final long MAX_HUMIDITY = Climate.quantizeCoord(0.3F);
    private static final long MIN_DEPTH = Climate.quantizeCoord(0.2F);
    private static final long MAX_DEPTH = Climate.quantizeCoord(0.9F);

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler, BiomeSource original, Registry<Biome> biomeRegistry) {
        if (FabulousEnviromentConfig.CONFIG.GENERATE_ICE_CAVES.get()) {
            Climate.TargetPoint state = sampler.sample(x, y, z);
            // Frozen means temperature below -0.45, or below -0.15 when weirdness exceeds 0.56;
            // for example, temperature -0.3 with weirdness 0.6 counts, while -0.3 with weirdness
            // 0.4 does not.
            boolean frozen = state.temperature() < FROZEN
                    || (state.temperature() < COLD && state.weirdness() > HIGH_WEIRDNESS);
            // Humidity must also be below 0.3 and depth between 0.2 and 0.9 inclusive.
            if (frozen
                    && state.humidity() < MAX_HUMIDITY
                    && state.depth() >= MIN_DEPTH
                    && state.depth() <= MAX_DEPTH) {
                return biomeRegistry.getHolderOrThrow(FabulousEnviromentBiomes.ICE_CAVES);
            }
        }
        // Reached when the flag is off or any climate check fails, which leaves the original biome
        // in place.
        return original.getNoiseBiome(x, y, z, sampler);
    }

    @Override
    public Set<Holder<Biome>> getAdditionalPossibleBiomes(Registry<Biome> biomeRegistry) {
        return Set.of(biomeRegistry.getHolderOrThrow(FabulousEnviromentBiomes.ICE_CAVES));
    }

    @Override
    public MapCodec<? extends BiomeUtil.ModdedBiomeProvider> codec() {
        return CODEC;
    }
}
