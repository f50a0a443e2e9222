/*
 * Renders the ice chunk entity by drawing a baked block model, fetched from the model manager by
 * ICE_CHUNK_MODEL, with the translucent block sheet at the entity's position, then lets the base
 * renderer add its default extras. The model's texture comes from the block atlas, which is why
 * getTextureLocation returns that atlas.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import com.garmetra.fabulous_enviroment.other.FabulousEnviromentModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public class IceChunkRenderer extends EntityRenderer<IceChunk> {
    private final BlockRenderDispatcher blockRenderer;

    public IceChunkRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.blockRenderer = context.getBlockRenderDispatcher();
        // Shadow radius of 0.9 blocks under the chunk.
        this.shadowRadius = 0.9F;
    }

    @Override
    public void render(IceChunk entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        BakedModel iceChunkModel = Minecraft.getInstance().getModelManager().getModel(FabulousEnviromentModelLayers.ICE_CHUNK_MODEL);
        // Push and pop limit the offset to the model draw so it does not shift what super.render
        // draws.
        poseStack.pushPose();
		poseStack.translate(0.0F, -1.2F, -1.0F);
        // A null block state and tint of 1, 1, 1 draw the model untinted; the translucent cull
        // sheet keeps see-through ice texels translucent.
        this.blockRenderer.getModelRenderer().renderModel(poseStack.last(), buffer.getBuffer(Sheets.translucentCullBlockSheet()), null, iceChunkModel, 1.0F, 1.0F, 1.0F, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(IceChunk entity) {
        // The model samples the block atlas, so this returns the atlas, not a separate entity
        // texture.
        return TextureAtlas.LOCATION_BLOCKS;
    }
}
