// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments: keys of the vanilla enchantments used here (their data is in data/minecraft/enchantment).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final ResourceKey<Enchantment> LOOTING = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("looting"));
}
