// Stand-in for Minecraft's net.minecraft.client.renderer.block.BlockRenderDispatcher: holds the block model renderer.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
    public ModelBlockRenderer getModelRenderer() { return modelRenderer; }
}
