// Stand-in for Minecraft's net.minecraft.client.model.EntityModel: a model posed from an entity.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    /**
     * Fixed here; the game's model applies a function its constructor chooses.
     */
    public final RenderType renderType(ResourceLocation texture) { return RenderType.entityCutoutNoCull(texture); }
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color);
}
