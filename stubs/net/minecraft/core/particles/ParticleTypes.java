// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: particle kinds used.
package net.minecraft.core.particles;
public class ParticleTypes {
	/**
	 * These are not registered, unlike in Minecraft.
	 */
	public static final SimpleParticleType SNOWFLAKE = new SimpleParticleType(), WHITE_SMOKE = new SimpleParticleType(), BUBBLE_COLUMN_UP = new SimpleParticleType();
	public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>();
}
