// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacedFeature: a configured feature a biome places (placement rules are not read).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature) {}
