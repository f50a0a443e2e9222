// Stand-in for Minecraft's net.minecraft.client.renderer.Sheets: render types of the texture sheets.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlas;

public class Sheets {
    private static final RenderType TRANSLUCENT_CULL_BLOCK_SHEET = new RenderType("entity_translucent_cull[" + TextureAtlas.LOCATION_BLOCKS + "]");
    public static RenderType translucentCullBlockSheet() { return TRANSLUCENT_CULL_BLOCK_SHEET; }
}
