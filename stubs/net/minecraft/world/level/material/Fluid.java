// Stand-in for Minecraft's net.minecraft.world.level.material.Fluid: a fluid kind.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
    private final Supplier<FluidType> type;
    private final FluidState source;
    public Fluid(Supplier<FluidType> type, int amount) { this.type = type; source = new FluidState(this, amount, amount > 0); }
    public FluidState defaultFluidState() { return source; }
    /**
     * Keeps this fluid, unlike the game's separate flowing fluid.
     */
    public FluidState getFlowing(int amount) { return new FluidState(this, amount, false); }
    public FluidType getFluidType() { return type.get(); }
}
