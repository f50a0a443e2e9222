/*
 * Client-only mod-bus subscriber that ties the mod's entity types to their renderers and supplies
 * the extra model data those renderers read. register builds layer locations as
 * fabulous_enviroment:<entity> with a layer name that defaults to main. The Iceologer's outer
 * layer gets its mesh from IceologerOuterLayer during layer registration. The ice chunk's
 * standalone model is registered so that it is baked and can be looked up when the chunk renders.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.common.entity.FrostbiteRenderer;
import com.garmetra.fabulous_enviroment.common.entity.IceChunkRenderer;
import com.garmetra.fabulous_enviroment.common.entity.IceologerOuterLayer;
import com.garmetra.fabulous_enviroment.common.entity.IceologerRenderer;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

@EventBusSubscriber(modid = "fabulous_enviroment", bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FabulousEnviromentModelLayers {
    public static final ModelLayerLocation FROSTBITE = register("frostbite");

    public static final ModelLayerLocation ICEOLOGER_OUTER = register("iceologer", "outer");

    // Standalone model rendered by the Ice Chunk renderer.
    public static final ModelResourceLocation ICE_CHUNK_MODEL =
            ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "entity/ice_chunk"));

    // Shorthand for the default main layer of an entity's model, as used by FROSTBITE.
    public static ModelLayerLocation register(String entityName){
        return register(entityName, "main");
    }
    public static ModelLayerLocation register(String entityName, String name){
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", entityName), name);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(FabulousEnviromentEntities.FROSTBITE.get(), FrostbiteRenderer::new);
        event.registerEntityRenderer(FabulousEnviromentEntities.ICEOLOGER.get(), IceologerRenderer::new);
        event.registerEntityRenderer(FabulousEnviromentEntities.ICE_CHUNK.get(), IceChunkRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Binds the outer layer location to its mesh builder; a renderer that bakes
        // ICEOLOGER_OUTER needs this entry to exist.
        event.registerLayerDefinition(ICEOLOGER_OUTER, IceologerOuterLayer::createOuterLayer);
    }

    @SubscribeEvent
    public static void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
        // Without this the standalone ice chunk model would not be loaded, because no block or
        // item refers to it.
        event.register(ICE_CHUNK_MODEL);
    }
}
