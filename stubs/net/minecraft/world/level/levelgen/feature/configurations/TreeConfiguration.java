// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration: read from a minecraft:tree file as trunk state and height, foliage state and radius.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.block.state.BlockState;
import standin.DataPacks;

public record TreeConfiguration(BlockState trunk, int baseHeight, int heightRand, BlockState foliage, int radius) implements FeatureConfiguration {
    /**
     * Encoding throws, unlike Minecraft's codec, which also writes and accepts providers other
     * than a single fixed state.
     */
    public static final Codec<TreeConfiguration> CODEC = Codec.of(c -> { throw new UnsupportedOperationException("tree settings are only read"); }, j -> {
        JsonObject o = j.getAsJsonObject(), trunk = o.getAsJsonObject("trunk_placer");
        return new TreeConfiguration(DataPacks.state(o.getAsJsonObject("trunk_provider").getAsJsonObject("state")), trunk.get("base_height").getAsInt(), trunk.get("height_rand_a").getAsInt(),
                DataPacks.state(o.getAsJsonObject("foliage_provider").getAsJsonObject("state")), o.getAsJsonObject("foliage_placer").get("radius").getAsInt());
    });
}
