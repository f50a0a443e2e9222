// Stand-in for NeoForge's net.neoforged.neoforge.common.NeoForgeMod: holds NeoForge's own fluid types.
package net.neoforged.neoforge.common;
import net.minecraft.core.Holder;
import net.neoforged.neoforge.fluids.FluidType;
public class NeoForgeMod { public static final Holder<FluidType> WATER_TYPE = Holder.direct(new FluidType()); }
