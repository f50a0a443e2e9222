/*
 * Gives each frostbite that joins a server level an AI goal to fetch items in the
 * frostbite_preferred_items tag. While its main hand holds no tagged item, the goal picks the
 * nearest tagged item entity within 16 blocks and walks to it. Within 2 blocks it moves one item
 * from that stack into the main hand and drops what it held. isPreferred is the single tag check
 * used by the search, the continue test and the swap.
 */
package com.garmetra.fabulous_enviroment.common;

import com.garmetra.fabulous_enviroment.FabulousEnviroment;
import com.garmetra.fabulous_enviroment.common.entity.Frostbite;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = FabulousEnviroment.MOD_ID)
public class FrostbiteItemSwapHandler {

    /**
     * Resolves to fabulous_enviroment:frostbite_preferred_items; what the tag holds comes from
     * data.
     */
    private static final TagKey<Item> FROSTBITE_PREFERRED_ITEMS = TagKey.create(BuiltInRegistries.ITEM.key(), ResourceLocation.fromNamespaceAndPath(FabulousEnviroment.MOD_ID, "frostbite_preferred_items"));
    private static final double SEARCH_RADIUS = 16.0D;
    private static final double PICKUP_DISTANCE = 2.0D;
    private static final double MOVEMENT_SPEED = 1.0D;
    /**
     * Lower numbers come first in the goal selector, so this goal can take movement and looking
     * from goals with larger numbers.
     */
    private static final int GOAL_PRIORITY = 1;

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof Frostbite frostbite)) return;

        // Runs on every join, including when a saved frostbite is loaded again, because goals are
        // not saved with the entity.
        frostbite.goalSelector.addGoal(GOAL_PRIORITY, new FetchPreferredItemGoal(frostbite));
    }

    private static boolean isPreferred(ItemStack stack) {
        return stack.is(FROSTBITE_PREFERRED_ITEMS);
    }

    static class FetchPreferredItemGoal extends Goal {
        private final Frostbite frostbite;
        private @Nullable ItemEntity targetItem;
        /**
         * Ticks left before the next path request, so a path is not rebuilt every tick.
         */
        private int repathCooldown;

        FetchPreferredItemGoal(Frostbite frostbite) {
            this.frostbite = frostbite;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // The search result stays in targetItem, which start and tick then use.
            if (isPreferred(frostbite.getItemBySlot(EquipmentSlot.MAINHAND))) return false;

            targetItem = findNearestPreferredItem();
            return targetItem != null;
        }

        @Override
        public boolean canContinueToUse() {
            // swapItems sets targetItem to null, so this check fails and the goal stops on the
            // check after a swap.
            ItemStack held = frostbite.getItemBySlot(EquipmentSlot.MAINHAND);

            // Keeps chasing up to 20 blocks away, a bit beyond the search radius
            return targetItem != null
                    && targetItem.isAlive()
                    && isPreferred(targetItem.getItem())
                    && !isPreferred(held)
                    && frostbite.distanceToSqr(targetItem) <= 400.0D;
        }

        @Override
        public void start() {
            // Zero makes the first tick request a path at once.
            repathCooldown = 0;
        }

        @Override
        public void stop() {
            // Halting navigation keeps the frostbite from walking on toward an item it no longer
            // wants.
            targetItem = null;
            frostbite.getNavigation().stop();
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            // Without this, the selector ticks goals only every other tick, which would delay the
            // look and reach checks.
            return true;
        }

        @Override
        public void tick() {
            if (targetItem == null) return;

            frostbite.getLookControl().setLookAt(targetItem, 30.0F, 30.0F);

            // Squared distances avoid a square root: within 2 blocks means a squared distance of
            // at most 4.
            if (frostbite.distanceToSqr(targetItem) > PICKUP_DISTANCE * PICKUP_DISTANCE) {
                // The pre-decrement takes 0 to -1 on the first tick, so a path is requested and
                // the cooldown resets to 10; while out of reach, moveTo then repeats every 10
                // ticks.
                if (--repathCooldown <= 0) {
                    repathCooldown = 10;
                    frostbite.getNavigation().moveTo(targetItem, MOVEMENT_SPEED);
                }
                return;
            }

            swapItems(targetItem);
        }

        private void swapItems(ItemEntity itemEntity) {
            ItemStack groundStack = itemEntity.getItem();
            // Checked again because the stack may have been emptied or changed since it was chosen
            // as the target.
            if (groundStack.isEmpty() || !isPreferred(groundStack)) return;

            ItemStack held = frostbite.getItemBySlot(EquipmentSlot.MAINHAND);
            // split(1) takes one item off the ground stack; for example, a stack of 3 leaves 2 on
            // the ground.
            ItemStack toPickup = groundStack.split(1);

            if (!held.isEmpty()) {
                // A copy of the old held item is dropped at the frostbite's position before
                // setItemSlot replaces it.
                frostbite.spawnAtLocation(held.copy());
            }

            frostbite.setItemSlot(EquipmentSlot.MAINHAND, toPickup);
            frostbite.onItemPickup(itemEntity);

            // An emptied item entity is discarded; otherwise the reduced stack is set back on it.
            if (groundStack.isEmpty()) {
                itemEntity.discard();
            } else {
                itemEntity.setItem(groundStack);
            }

            frostbite.getNavigation().stop();
            targetItem = null;
        }

        @Nullable
        private ItemEntity findNearestPreferredItem() {
            List<ItemEntity> items = frostbite.level().getEntitiesOfClass(
                    ItemEntity.class,
                    frostbite.getBoundingBox().inflate(SEARCH_RADIUS),
                    item -> item.isAlive() && !item.getItem().isEmpty() && isPreferred(item.getItem())
            );

            return items.stream()
                    .min(Comparator.comparingDouble(frostbite::distanceToSqr))
                    .orElse(null);
        }
    }
}
