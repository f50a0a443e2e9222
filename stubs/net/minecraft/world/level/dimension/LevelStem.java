// Stand-in for Minecraft's net.minecraft.world.level.dimension.LevelStem: the key of the overworld dimension.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class LevelStem {
    public static final ResourceKey<LevelStem> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace("overworld"));
}
