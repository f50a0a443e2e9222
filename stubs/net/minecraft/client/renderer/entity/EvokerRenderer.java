// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EvokerRenderer: bakes the vanilla evoker layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.SpellcasterIllager;

public class EvokerRenderer<T extends SpellcasterIllager> extends MobRenderer<T, IllagerModel<T>> {
    /**
     * Vanilla also adds a held-item layer shown while casting; this stub adds no layers.
     */
    public EvokerRenderer(EntityRendererProvider.Context context) { super(context, new IllagerModel<>(context.bakeLayer(ModelLayers.EVOKER)), 0.5F); }
    public ResourceLocation getTextureLocation(T entity) { return ResourceLocation.withDefaultNamespace("textures/entity/illager/evoker.png"); }
}
