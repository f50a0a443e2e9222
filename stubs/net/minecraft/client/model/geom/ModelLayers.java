// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers: the vanilla layers the stand-in renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation ZOMBIE = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("zombie"), "main");
    public static final ModelLayerLocation EVOKER = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("evoker"), "main");
}
