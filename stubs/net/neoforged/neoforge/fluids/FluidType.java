// Stand-in for NeoForge's net.neoforged.neoforge.fluids.FluidType: identity of a kind of fluid (keys fluid interactions).
package net.neoforged.neoforge.fluids;
public class FluidType {}
