/*
 * On the mod event bus, adds the nether vault block to vanilla's VAULT block entity type, so that
 * block can create and keep a vault block entity.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;

@EventBusSubscriber(modid = "fabulous_enviroment", bus = EventBusSubscriber.Bus.MOD)
public class FabulousEnviromentBlockEntityTypes {

    @SubscribeEvent
    public static void addVaultBlock(BlockEntityTypeAddBlocksEvent event) {
        event.modify(BlockEntityType.VAULT, FabulousEnviromentBlocks.NETHER_VAULT.get());
    }

}
