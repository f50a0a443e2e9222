/*
 * Renders the Iceologer with the evoker renderer, swaps in a fixed texture and adds
 * IceologerOuterLayer on top, built from the context's model set.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EvokerRenderer;
import net.minecraft.resources.ResourceLocation;

public class IceologerRenderer extends EvokerRenderer<Iceologer> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "textures/entity/iceologer/iceologer.png");

    public IceologerRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.addLayer(new IceologerOuterLayer(this, context.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(Iceologer entity) {
        // The same texture is used for every Iceologer, whatever its state.
        return TEXTURE;
    }
}
