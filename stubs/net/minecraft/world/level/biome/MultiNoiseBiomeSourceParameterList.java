// Stand-in for Minecraft's net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList: climate points mapped to biome keys.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;

public record MultiNoiseBiomeSourceParameterList(Climate.ParameterList<ResourceKey<Biome>> parameters) {}
