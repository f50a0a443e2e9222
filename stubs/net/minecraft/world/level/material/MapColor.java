// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor: map colours.
package net.minecraft.world.level.material;

public class MapColor {
    /**
     * These instances carry no colour or id, unlike Minecraft's map colours.
     */
    public static final MapColor NONE = new MapColor(), PLANT = new MapColor(), ICE = new MapColor(), WOOD = new MapColor(), COLOR_BROWN = new MapColor(),
            COLOR_GRAY = new MapColor(), TERRACOTTA_WHITE = new MapColor(), TERRACOTTA_BROWN = new MapColor(), TERRACOTTA_GREEN = new MapColor(),
            CRIMSON_NYLIUM = new MapColor();
}
