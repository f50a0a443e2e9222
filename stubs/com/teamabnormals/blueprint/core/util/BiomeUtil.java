// Stand-in for Blueprint's com.teamabnormals.blueprint.core.util.BiomeUtil: the modded biome provider type, its codecs by registered id, and the multi-noise provider.
package com.teamabnormals.blueprint.core.util;
import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
public class BiomeUtil {
    public static final Map<ResourceLocation, MapCodec<? extends ModdedBiomeProvider>> MODDED_BIOME_PROVIDERS = new LinkedHashMap<>();
    static { registerBiomeProvider(ResourceLocation.fromNamespaceAndPath("blueprint", "multi_noise"), MultiNoiseModdedBiomeProvider.CODEC); }
    public static synchronized void registerBiomeProvider(ResourceLocation name, MapCodec<? extends ModdedBiomeProvider> codec) { MODDED_BIOME_PROVIDERS.put(name, codec); }
    private static ResourceLocation idOf(MapCodec<?> codec) { return MODDED_BIOME_PROVIDERS.entrySet().stream().filter(e -> e.getValue() == codec).findFirst().orElseThrow().getKey(); }
    public interface ModdedBiomeProvider {
        Codec<ModdedBiomeProvider> CODEC = ResourceLocation.CODEC.dispatch("type", p -> idOf(p.codec()), MODDED_BIOME_PROVIDERS::get);
        Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler, BiomeSource original, Registry<Biome> registry);
        Set<Holder<Biome>> getAdditionalPossibleBiomes(Registry<Biome> registry);
        MapCodec<? extends ModdedBiomeProvider> codec();
    }
    public record MultiNoiseModdedBiomeProvider(Map<ResourceKey<Biome>, ResourceKey<Biome>> areas, Holder<MultiNoiseBiomeSourceParameterList> biomes) implements ModdedBiomeProvider {
        /**
         * This map codec builds and reads Gson objects directly, whereas a DataFixerUpper MapCodec
         * works through any DynamicOps.
         */
        public static final MapCodec<MultiNoiseModdedBiomeProvider> CODEC = MapCodec.of((p, o) -> {
            JsonObject areas = new JsonObject();
            p.areas.forEach((k, v) -> areas.addProperty(k.location().toString(), v.location().toString()));
            o.add("areas", areas);
            o.addProperty("biomes", p.biomes.unwrapKey().orElseThrow().location().toString());
        }, o -> new MultiNoiseModdedBiomeProvider(o.getAsJsonObject("areas").entrySet().stream().collect(Collectors.toMap(e -> biome(e.getKey()), e -> biome(e.getValue().getAsString()))),
            Registry.of(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST).getHolderOrThrow(ResourceKey.create(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST, ResourceLocation.parse(o.get("biomes").getAsString())))));
        private static ResourceKey<Biome> biome(String id) { return ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id)); }
        public static Builder builder() { return new Builder(); }
        @Override public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler, BiomeSource original, Registry<Biome> registry) {
            ResourceKey<Biome> area = areas.get(biomes.value().parameters().findValue(sampler.sample(x, y, z)));
            return area != null ? registry.getHolderOrThrow(area) : original.getNoiseBiome(x, y, z, sampler);
        }
        @Override public Set<Holder<Biome>> getAdditionalPossibleBiomes(Registry<Biome> registry) { return areas.values().stream().map(registry::getHolderOrThrow).collect(Collectors.toSet()); }
        @Override public MapCodec<? extends ModdedBiomeProvider> codec() { return CODEC; }
        public static class Builder {
            private final Map<ResourceKey<Biome>, ResourceKey<Biome>> areas = new LinkedHashMap<>();
            private Holder<MultiNoiseBiomeSourceParameterList> biomes;
            public Builder area(ResourceKey<Biome> original, ResourceKey<Biome> area) { areas.put(original, area); return this; }
            public Builder biomes(Holder<MultiNoiseBiomeSourceParameterList> biomes) { this.biomes = biomes; return this; }
            public MultiNoiseModdedBiomeProvider build() { return new MultiNoiseModdedBiomeProvider(areas, biomes); }
        }
    }
}
