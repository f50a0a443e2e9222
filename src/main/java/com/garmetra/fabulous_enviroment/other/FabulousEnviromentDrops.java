/*
 * Adds rare extra drops when an evoker, wither skeleton or iceologer dies: a Tome of Fangs, a
 * Catacombs Key or an Ice Staff. The chance is 5% plus 5% for each Looting level on the killer,
 * and one roll is made against the dying mob's own random source. A successful roll adds an item
 * entity to the event's drop list, so it spawns together with the normal loot.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.common.entity.Iceologer;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber
public class FabulousEnviromentDrops {

    /**
     * With Looting III the chance becomes 0.05 + 3 × 0.05 = 0.20.
     */
    private static final float BASE_DROP_CHANCE = 0.05F;
    private static final float LOOTING_BONUS    = 0.05F;

    @SubscribeEvent
    public static void registerDrops(LivingDropsEvent event) {
        Entity entity = event.getEntity();

        // Only care about Evokers, Wither Skeletons and Iceologers
        if (!(entity instanceof Evoker) && !(entity instanceof WitherSkeleton) && !(entity instanceof Iceologer)) {
            return;
        }

        // Looting level of the killer raises the drop chance
        Entity killer = event.getSource().getEntity();
        int lootingLevel = 0;
        if (killer instanceof LivingEntity livingKiller) {
            // Both lookups throw if the enchantment registry has no Looting entry.
            Holder<Enchantment> looting = livingKiller.level()
                    .registryAccess()
                    .lookupOrThrow(Registries.ENCHANTMENT)
                    .getOrThrow(Enchantments.LOOTING);

            // The level is read from the killer's equipped gear.
            lootingLevel = EnchantmentHelper.getEnchantmentLevel(looting, livingKiller);

        }

        float dropChance = BASE_DROP_CHANCE + lootingLevel * LOOTING_BONUS;

        if (entity instanceof Evoker evoker) {

            // nextFloat is in [0, 1), so a chance of 0.20 succeeds on rolls below 0.20. A failed
            // roll returns from the whole handler, so the checks below are skipped.
            if (evoker.getRandom().nextFloat() >= dropChance) {
                return;
            }
            ItemStack tomeStack = new ItemStack(FabulousEnviromentItems.TOME_OF_FANGS.get());
            ItemEntity itemEntity = new ItemEntity(evoker.level(),
                    evoker.getX(), evoker.getY(), evoker.getZ(),
                    tomeStack);

            // Uses the default pickup delay, so a player cannot grab the item the instant it
            // appears.
            itemEntity.setDefaultPickUpDelay();
            // Added to the event's drop collection instead of being spawned directly, so it drops
            // together with the normal loot.
            event.getDrops().add(itemEntity);

        }

        if (entity instanceof WitherSkeleton witherSkeleton) {
            // Uses the same roll and the same early return as the evoker branch.
            if (witherSkeleton.getRandom().nextFloat() >= dropChance) {
                return;
            }

            ItemStack keyStack = new ItemStack(FabulousEnviromentItems.CATACOMBS_KEY.get());
            ItemEntity itemEntity = new ItemEntity(
                    witherSkeleton.level(),
                    witherSkeleton.getX(), witherSkeleton.getY(), witherSkeleton.getZ(),
                    keyStack
            );

            itemEntity.setDefaultPickUpDelay();
            event.getDrops().add(itemEntity);
        }

        if (entity instanceof Iceologer iceologer) {
            // Same roll as above; the return ends the handler when the roll fails.
            if (iceologer.getRandom().nextFloat() >= dropChance) {
                return;
            }
            ItemStack staffStack = new ItemStack(FabulousEnviromentItems.ICE_STAFF.get());
            ItemEntity itemEntity = new ItemEntity(iceologer.level(),
                    iceologer.getX(), iceologer.getY(), iceologer.getZ(),
                    staffStack);

            itemEntity.setDefaultPickUpDelay();
            event.getDrops().add(itemEntity);
        }

    }

}
