// Stand-in for Minecraft's net.minecraft.world.level.material.Fluids: empty and water.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.common.NeoForgeMod;

public class Fluids {
    public static final Fluid EMPTY = new Fluid(() -> null, 0), WATER = new Fluid(() -> NeoForgeMod.WATER_TYPE.value(), 8);
}
