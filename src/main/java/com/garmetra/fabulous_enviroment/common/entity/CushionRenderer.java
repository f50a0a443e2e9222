package com.garmetra.fabulous_enviroment.common.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CushionRenderer extends EntityRenderer<Cushion> {
    private final CushionModel model;

    public CushionRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Baking fails unless CushionModelLayers.CUSHION has been registered with
        // CushionModel.createBodyLayer.
        this.model = new CushionModel(context.bakeLayer(CushionModelLayers.CUSHION));
    }

    @Override
    public void render(Cushion entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // Entity models are built upside down with the ground at y = 24 pixels, so flip them and
        // lower them onto the entity's feet.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        this.model.renderToBuffer(poseStack, buffer.getBuffer(this.model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(Cushion entity) {
        // One texture per colour, e.g. textures/entity/cushion/light_blue.png.
        return ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "textures/entity/cushion/" + entity.getColor().getName() + ".png");
    }
}
