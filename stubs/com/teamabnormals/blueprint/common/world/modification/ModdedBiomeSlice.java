// Stand-in for Blueprint's com.teamabnormals.blueprint.common.world.modification.ModdedBiomeSlice: a weighted slice of the given dimensions whose biomes a modded provider decides.
package com.teamabnormals.blueprint.common.world.modification;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import com.teamabnormals.blueprint.core.util.BiomeUtil.ModdedBiomeProvider;
import net.minecraft.resources.*;
import net.minecraft.world.level.dimension.LevelStem;
public record ModdedBiomeSlice(int weight, ModdedBiomeProvider provider, ResourceKey<LevelStem>... levels) {
    /**
     * This codec writes and reads Gson JSON trees directly, whereas a DataFixerUpper codec works
     * through any DynamicOps.
     */
    public static final Codec<ModdedBiomeSlice> CODEC = Codec.of(s -> {
        JsonObject o = new JsonObject(); JsonArray levels = new JsonArray();
        o.addProperty("weight", s.weight); o.add("provider", ModdedBiomeProvider.CODEC.encode(s.provider));
        for (ResourceKey<LevelStem> l : s.levels) levels.add(l.location().toString());
        o.add("levels", levels); return o;
    }, j -> { JsonObject o = j.getAsJsonObject(); return new ModdedBiomeSlice(o.get("weight").getAsInt(), ModdedBiomeProvider.CODEC.decode(o.get("provider")),
        o.getAsJsonArray("levels").asList().stream().map(e -> new ResourceKey<LevelStem>(LevelStem.OVERWORLD.registry(), ResourceLocation.parse(e.getAsString()))).toArray(ResourceKey[]::new)); });
}
