/*
 * Client-only handlers on the mod event bus. At client setup they give blocks with see-through
 * pixels a cutout render layer. They also register the mesh definitions for the cushion and
 * frostbite model layers and bind renderers to both entity types. Layer definitions and renderers
 * are registered through separate events.
 */
package com.garmetra.fabulous_enviroment.data.client;

import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks.*;

import com.garmetra.fabulous_enviroment.common.entity.CushionModel;
import com.garmetra.fabulous_enviroment.common.entity.CushionModelLayers;
import com.garmetra.fabulous_enviroment.common.entity.CushionRenderer;
import com.garmetra.fabulous_enviroment.common.entity.FrostbiteOuterLayer;
import com.garmetra.fabulous_enviroment.common.entity.FrostbiteRenderer;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * All handlers here listen on the mod bus, not the game bus, and only on the client.
 */
@EventBusSubscriber(modid = "fabulous_enviroment", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FabulousEnviromentClient {

    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // setRenderLayer writes to shared client state, so it runs as enqueued work on the main
        // thread rather than on the parallel setup thread.
        event.enqueueWork(() -> {
            
        	// Cutout draws each pixel either fully opaque or fully invisible with no blending, so
        	// the ice blocks here get hard-edged transparency rather than translucency.
        	ItemBlockRenderTypes.setRenderLayer(BRITTLE_ICE.get(), RenderType.cutout());
        	ItemBlockRenderTypes.setRenderLayer(ICICLE.get(), RenderType.cutout());
        	ItemBlockRenderTypes.setRenderLayer(ICE_CRYSTAL.get(), RenderType.cutout());
        	
        	// Both the sapling and its potted form need cutout, or their transparent pixels would
        	// render solid.
        	ItemBlockRenderTypes.setRenderLayer(POPLAR_SAPLING.get(), RenderType.cutout());
        	ItemBlockRenderTypes.setRenderLayer(POTTED_POPLAR_SAPLING.get(), RenderType.cutout());
        	
        	ItemBlockRenderTypes.setRenderLayer(GEKO_ORANGE_SAPLING.get(), RenderType.cutout());
        	ItemBlockRenderTypes.setRenderLayer(POTTED_GEKO_ORANGE_SAPLING.get(), RenderType.cutout());
        	
        	ItemBlockRenderTypes.setRenderLayer(RED_SHRUB.get(), RenderType.cutout());
        	
            // The mipped variant also applies mipmapping to the cutout texture, smoothing the
            // door, trapdoor and vault textures at a distance.
            ItemBlockRenderTypes.setRenderLayer(POPLAR_DOOR.get(), RenderType.cutoutMipped());
            ItemBlockRenderTypes.setRenderLayer(POPLAR_TRAPDOOR.get(), RenderType.cutoutMipped());
            
            ItemBlockRenderTypes.setRenderLayer(GEKO_DOOR.get(), RenderType.cutoutMipped());
            ItemBlockRenderTypes.setRenderLayer(GEKO_TRAPDOOR.get(), RenderType.cutoutMipped());

            ItemBlockRenderTypes.setRenderLayer(NETHER_VAULT.get(), RenderType.cutoutMipped());
            
        });
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model layer location is paired with the method that builds its mesh, and renderers
        // look these definitions up by that location.
        event.registerLayerDefinition(CushionModelLayers.CUSHION, CushionModel::createBodyLayer);
        event.registerLayerDefinition(FrostbiteOuterLayer.FROSTBITE_OUTER_LAYER, FrostbiteOuterLayer::createOuterLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Entity types are resolved with get() here, so they must be registered before this event
        // fires; constructor references serve as the renderer factories.
        event.registerEntityRenderer(FabulousEnviromentEntities.CUSHION.get(), CushionRenderer::new);
        event.registerEntityRenderer(FabulousEnviromentEntities.FROSTBITE.get(), FrostbiteRenderer::new);
    }
}
