// Stand-in for Minecraft's net.minecraft.util.RandomSource: wraps java.util.Random.
package net.minecraft.util;
import java.util.Random;
public class RandomSource {
	private final Random r;
	protected RandomSource(Random r) { this.r = r; }
	public static RandomSource create() { return new RandomSource(new Random()); }
	public static RandomSource create(long seed) { return new RandomSource(new Random(seed)); }
	public int nextInt(int bound) { return r.nextInt(bound); }
	public int nextInt(int origin, int bound) { return origin + r.nextInt(bound - origin); }
	public long nextLong() { return r.nextLong(); }
	public float nextFloat() { return r.nextFloat(); }
	public double nextDouble() { return r.nextDouble(); }
	public boolean nextBoolean() { return r.nextBoolean(); }
}
