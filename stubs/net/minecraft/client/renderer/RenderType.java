// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: a named render type.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout"), CUTOUT_MIPPED = new RenderType("cutout_mipped");
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType cutoutMipped() { return CUTOUT_MIPPED; }
    /**
     * Builds a new type each call; the game caches one per texture.
     */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull[" + texture + "]"); }
}
