// Stand-in for Minecraft's net.minecraft.world.level.biome.Biomes: keys of the vanilla biomes src names.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> SNOWY_PLAINS = k("snowy_plains"), TAIGA = k("taiga"), FOREST = k("forest"), PLAINS = k("plains"), DESERT = k("desert");
    private static ResourceKey<Biome> k(String name) { return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name)); }
}
