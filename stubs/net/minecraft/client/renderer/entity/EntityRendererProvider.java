// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider: builds a renderer from a Context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        private final EntityModelSet modelSet;
        private final BlockRenderDispatcher blockRenderDispatcher;
        /**
         * The vanilla Context also carries the entity render dispatcher, item renderer, resource
         * manager and font; this stub holds only two.
         */
        public Context(EntityModelSet modelSet, BlockRenderDispatcher blockRenderDispatcher) { this.modelSet = modelSet; this.blockRenderDispatcher = blockRenderDispatcher; }
        public EntityModelSet getModelSet() { return modelSet; }
        public BlockRenderDispatcher getBlockRenderDispatcher() { return blockRenderDispatcher; }
        public ModelPart bakeLayer(ModelLayerLocation layer) { return modelSet.bakeLayer(layer); }
    }
}
