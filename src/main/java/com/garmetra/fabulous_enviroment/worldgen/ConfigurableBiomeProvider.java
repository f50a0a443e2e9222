package com.garmetra.fabulous_enviroment.worldgen;

import com.garmetra.fabulous_enviroment.FabulousEnviromentConfig;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.teamabnormals.blueprint.core.util.BiomeUtil;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

/**
 * Wraps another {@link BiomeUtil.ModdedBiomeProvider} and honours the
 * {@code GENERATE_DAPPLED_FOREST} config: when the biome is disabled, it samples
 * the original biome source directly so the original biome map is left untouched.
 */
public record ConfigurableBiomeProvider(BiomeUtil.ModdedBiomeProvider provider) implements BiomeUtil.ModdedBiomeProvider {
	public static final MapCodec<ConfigurableBiomeProvider> CODEC = RecordCodecBuilder.mapCodec((provider) -> provider.group(
			BiomeUtil.ModdedBiomeProvider.CODEC.fieldOf("provider").forGetter(ConfigurableBiomeProvider::provider)
	).apply(provider, ConfigurableBiomeProvider::new));

	@Override
	public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler climateSampler, BiomeSource original, Registry<Biome> registry) {
		// The config is read on every biome sample rather than once, so its value at the time a
		// position is generated decides which path that position takes.
		if (!FabulousEnviromentConfig.CONFIG.GENERATE_DAPPLED_FOREST.get()) {
			return original.getNoiseBiome(x, y, z, climateSampler);
		}
		return this.provider.getNoiseBiome(x, y, z, climateSampler, original, registry);
	}

	// Delegate to the wrapped provider regardless of the config
	@Override
	public Set<Holder<Biome>> getAdditionalPossibleBiomes(Registry<Biome> registry) {
		return this.provider.getAdditionalPossibleBiomes(registry);
	}

	/**
	 * Returns the record codec, so the wrapped provider is serialized under the "provider" field.
	 */
	public MapCodec<? extends BiomeUtil.ModdedBiomeProvider> codec() {
		return CODEC;
	}
}
