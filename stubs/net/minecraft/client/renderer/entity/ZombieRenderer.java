// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ZombieRenderer: bakes the vanilla zombie layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends MobRenderer<Zombie, ZombieModel<Zombie>> {
    /**
     * Unlike vanilla, bakes no armor models, so worn armor is never drawn.
     */
    public ZombieRenderer(EntityRendererProvider.Context context) { super(context, new ZombieModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5F); }
    public ResourceLocation getTextureLocation(Zombie entity) { return ResourceLocation.withDefaultNamespace("textures/entity/zombie/zombie.png"); }
}
