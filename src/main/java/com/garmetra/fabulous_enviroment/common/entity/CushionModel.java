package com.garmetra.fabulous_enviroment.common.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * A single flat cube. The cushion does not animate, so setupAnim leaves the part as baked.
 */
public class CushionModel extends EntityModel<Cushion> {
    private final ModelPart cushion;

    public CushionModel(ModelPart root) {
        this.cushion = root.getChild("cushion");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // 14 x 5 x 14 pixels, resting on the ground line of model space (y = 24). The 64x32 size
        // must match the texture files.
        mesh.getRoot().addOrReplaceChild("cushion", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -5.0F, -7.0F, 14.0F, 5.0F, 14.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(Cushion entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        cushion.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
