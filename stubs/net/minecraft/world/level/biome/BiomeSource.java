// Stand-in for Minecraft's net.minecraft.world.level.biome.BiomeSource: gives the biome at a quart position from the climate.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);
}
