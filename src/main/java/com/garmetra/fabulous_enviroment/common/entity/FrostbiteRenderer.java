/*
 * Renders the Frostbite as a standard zombie with a fixed texture and adds the outer shell layer
 * on top of the base model.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class FrostbiteRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "textures/entity/frostbite/frostbite.png");

    public FrostbiteRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The layer shares the context's model set so it can bake the outer layer geometry.
        this.addLayer(new FrostbiteOuterLayer(this, context.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(Zombie entity) {
        // Every entity gets the same texture, whatever its state.
        return TEXTURE;
    }
}
