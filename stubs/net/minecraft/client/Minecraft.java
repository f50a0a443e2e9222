// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client singleton (level, screen, models, block renderer).
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;

public class Minecraft {
    /**
     * Set at class load here, while the game's is null until the client is constructed.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public Screen screen;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ModelManager modelManager = new ModelManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public ModelManager getModelManager() { return modelManager; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
}
