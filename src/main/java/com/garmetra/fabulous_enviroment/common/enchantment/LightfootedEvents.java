package com.garmetra.fabulous_enviroment.common.enchantment;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Listens for farmland trampling and stops the break when the culprit is wearing a
 * boot with the Lightfooted enchantment.
 */
@EventBusSubscriber(modid = "fabulous_enviroment")
public class LightfootedEvents {

    /**
     * Cancelling the event leaves the farmland block intact. The entity still lands normally.
     */
    @SubscribeEvent
    public static void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
        // Only living entities have equipment slots. Any other entity that tramples farmland is
        // never protected.
        if (!(event.getEntity() instanceof LivingEntity livingEntity)) {
            return;
        }
        if (LightfootedHelper.hasLightfooted(livingEntity)) {
            event.setCanceled(true);
        }
    }
}
