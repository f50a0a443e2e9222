/*
 * Draws a second, slightly inflated humanoid shell with its own texture over a zombie-model
 * entity. The constructor bakes the model registered under FROSTBITE_OUTER_LAYER, whose geometry
 * createOuterLayer produces, and each frame the shell is posed from the parent model and drawn
 * with cutout rendering.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class FrostbiteOuterLayer extends RenderLayer<Zombie, ZombieModel<Zombie>> {
    /**
     * The baked model is read from this location, so a layer definition has to be registered under
     * it, as createOuterLayer provides.
     */
    public static final ModelLayerLocation FROSTBITE_OUTER_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "frostbite_outer_layer"), "main");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "textures/entity/frostbite/frostbite_outer_layer.png");
    private final ZombieModel<Zombie> model;

    public FrostbiteOuterLayer(RenderLayerParent<Zombie, ZombieModel<Zombie>> parent, EntityModelSet modelSet) {
        super(parent);
        this.model = new ZombieModel<>(modelSet.bakeLayer(FROSTBITE_OUTER_LAYER));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Zombie livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The vanilla helper copies the parent model's pose into this shell, runs its animation
        // setup with the same limb and head values, and renders it; -1 is opaque white, so the
        // texture is left untinted.
        coloredCutoutModelCopyLayerRender(getParentModel(), model, TEXTURE, poseStack, buffer, packedLight, livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTick, -1);
    }

    public static LayerDefinition createOuterLayer() {
        // Inflating the cubes by 0.25 makes the shell sit just outside the base body, so both
        // surfaces don't overlap.
        MeshDefinition mesh = HumanoidModel.createMesh(new CubeDeformation(0.25F), 0.0F);
        // The texture size of 64 × 64 must match the outer layer texture's UV layout.
        return LayerDefinition.create(mesh, 64, 64);
    }
}
