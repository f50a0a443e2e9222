// Stand-in for Minecraft's net.minecraft.client.renderer.ItemBlockRenderTypes: records the chunk render type set per block.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { TYPE_BY_BLOCK.put(block, type); }
}
