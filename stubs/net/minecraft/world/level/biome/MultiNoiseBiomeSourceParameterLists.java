// Stand-in for Minecraft's net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterLists: the overworld list, a small temperature-banded stand-in of the game's.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MultiNoiseBiomeSourceParameterLists {
    public static final ResourceKey<MultiNoiseBiomeSourceParameterList> OVERWORLD = ResourceKey.create(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST, ResourceLocation.withDefaultNamespace("overworld"));
    static {
        Registry.register(Registry.of(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST), OVERWORLD.location(), new MultiNoiseBiomeSourceParameterList(new Climate.ParameterList<>(List.of(
                band(-1F, -0.45F, Biomes.SNOWY_PLAINS), band(-0.45F, -0.15F, Biomes.TAIGA), band(-0.15F, 0.2F, Biomes.FOREST), band(0.2F, 0.55F, Biomes.PLAINS), band(0.55F, 1F, Biomes.DESERT)))));
    }
    /**
     * Only temperature differs between bands, and the other five span -1 to 1, adding no distance
     * in range, so temperature 0.3 picks plains.
     */
    private static Pair<Climate.ParameterPoint, ResourceKey<Biome>> band(float min, float max, ResourceKey<Biome> biome) {
        Climate.Parameter all = Climate.Parameter.span(-1F, 1F);
        return Pair.of(new Climate.ParameterPoint(Climate.Parameter.span(min, max), all, all, all, all, all, 0L), biome);
    }
}
