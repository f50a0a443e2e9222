// Stand-in for Minecraft's net.minecraft.util.Mth: math helpers.
package net.minecraft.util;
public class Mth {
	public static int floor(double v) { return (int) Math.floor(v); }
	public static int ceil(double v) { return (int) Math.ceil(v); }
	/**
	 * Exact here; Minecraft's sin uses a lookup table.
	 */
	public static float sin(float v) { return (float) Math.sin(v); }
	public static float cos(float v) { return (float) Math.cos(v); }
	public static float sqrt(float v) { return (float) Math.sqrt(v); }
	public static int randomBetweenInclusive(RandomSource r, int lo, int hi) { return lo + r.nextInt(hi - lo + 1); }
}
