/*
 * Answers whether a living entity's feet slot holds an item carrying the Lightfooted enchantment,
 * resolving the enchantment from the entity's level registries on every call.
 */
package com.garmetra.fabulous_enviroment.common.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Shared lookup for "is this entity wearing a Lightfooted boot?".
 */
public class LightfootedHelper {

    /**
     * Only a registry key; the matching holder is looked up from the entity's level each time, so
     * no holder is cached here.
     */
    public static final ResourceKey<Enchantment> LIGHTFOOTED = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "lightfooted")
    );

    private LightfootedHelper() {}

    public static boolean hasLightfooted(LivingEntity entity) {
        ItemStack boots = entity.getItemBySlot(EquipmentSlot.FEET);
        // An empty feet slot returns false before any registry lookup is done.
        if (boots.isEmpty()) {
            return false;
        }
        RegistryAccess access = entity.level().registryAccess();
        // Throws if the level's enchantment registry has no entry for this key, so the enchantment
        // must exist in the loaded data.
        Holder<Enchantment> enchantment = access.registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(LIGHTFOOTED);
        return boots.getEnchantmentLevel(enchantment) > 0;
    }
}
