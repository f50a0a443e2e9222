// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.configurations.LargeDripstoneConfiguration: the settings the mod's ice pillar reads (other fields of the file are ignored).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.util.valueproviders.IntProvider;

public class LargeDripstoneConfiguration implements FeatureConfiguration {
    /**
     * Encoding always throws here, unlike Minecraft's codec, which also writes the settings out.
     */
    public static final Codec<LargeDripstoneConfiguration> CODEC = Codec.of(c -> { throw new UnsupportedOperationException("feature settings are only read"); }, j -> { JsonObject o = j.getAsJsonObject(); return new LargeDripstoneConfiguration(o.get("floor_to_ceiling_search_range").getAsInt(), IntProvider.CODEC.decode(o.get("column_radius")), o.get("max_column_radius_to_cave_height_ratio").getAsFloat()); });
    public final int floorToCeilingSearchRange;
    public final IntProvider columnRadius;
    public final float maxColumnRadiusToCaveHeightRatio;
    public LargeDripstoneConfiguration(int floorToCeilingSearchRange, IntProvider columnRadius, float maxColumnRadiusToCaveHeightRatio) {
        this.floorToCeilingSearchRange = floorToCeilingSearchRange;
        this.columnRadius = columnRadius;
        this.maxColumnRadiusToCaveHeightRatio = maxColumnRadiusToCaveHeightRatio;
    }
}
