// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: a fluid at a position.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.fluids.FluidType;

public record FluidState(Fluid getType, int getAmount, boolean isSource) {
    public boolean isEmpty() { return getType == Fluids.EMPTY; }
    public boolean is(Fluid f) { return getType == f; }
    public boolean isSourceOfType(Fluid f) { return isSource && getType == f; }
    public FluidType getFluidType() { return getType.getFluidType(); }
}
