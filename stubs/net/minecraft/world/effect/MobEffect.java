// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: a status effect kind.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	/**
	 * Category and color are ignored here, unlike Minecraft.
	 */
	protected MobEffect(MobEffectCategory category, int color) {}
	public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
	public void onEffectStarted(LivingEntity entity, int amplifier) {}
}
