package com.garmetra.fabulous_enviroment.common.entity;

import com.garmetra.fabulous_enviroment.other.FabulousEnviromentModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a second illager model over the base Iceologer, the way FrostbiteOuterLayer dresses the
 * Frostbite. It copies the base model's pose each frame.
 */
public class IceologerOuterLayer extends RenderLayer<Iceologer, IllagerModel<Iceologer>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "textures/entity/iceologer/iceologer_outer_layer.png");
    private final IllagerModel<Iceologer> model;

    public IceologerOuterLayer(RenderLayerParent<Iceologer, IllagerModel<Iceologer>> parent, EntityModelSet modelSet) {
        super(parent);
        // Baking fails unless ICEOLOGER_OUTER has been registered with createOuterLayer's
        // definition.
        this.model = new IllagerModel<>(modelSet.bakeLayer(FabulousEnviromentModelLayers.ICEOLOGER_OUTER));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Iceologer livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // A colour of -1 is opaque white, so the texture is drawn untinted.
        coloredCutoutModelCopyLayerRender(getParentModel(), model, TEXTURE, poseStack, buffer, packedLight, livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTick, -1);
    }

    public static LayerDefinition createOuterLayer() {
        // The same parts as the base illager body, so the layer's texture follows the illager
        // 64x64 layout.
        return IllagerModel.createBodyLayer();
    }
}
