// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: a biome's temperature, features per step and mob spawners, as its data file gives them.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record Biome(float temperature, List<List<Holder<PlacedFeature>>> features, Map<String, List<SpawnerData>> spawners) {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
}
