// Stand-in for Minecraft's net.minecraft.client.resources.model.ModelResourceLocation: a model id plus variant ("standalone" for extra models).
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record ModelResourceLocation(ResourceLocation id, String variant) {
    public static ModelResourceLocation standalone(ResourceLocation id) { return new ModelResourceLocation(id, "standalone"); }
}
