/*
 * Cancels the anvil update whenever both inputs are Tome of Fangs items, so two tomes can never be
 * combined in an anvil; a cancelled update leaves the output slot empty.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.common.item.TomeOfFangsItem;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber(modid = "fabulous_enviroment")
public class FabulousEnviromentAnvilEvents {
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        if (isTome(event.getLeft()) && isTome(event.getRight())) {
            event.setCanceled(true);
        }
    }

    private static boolean isTome(ItemStack stack) {
        return stack.getItem() instanceof TomeOfFangsItem;
    }
}
