// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: an effect with duration and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration, amplifier;
	public MobEffectInstance(Holder<MobEffect> effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	/**
	 * Here ambient and visible are ignored.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	public boolean is(Holder<MobEffect> e) { return effect.value() == e.value(); }
	public boolean update(MobEffectInstance o) {
		// A weaker but longer effect is dropped here; Minecraft keeps it as a hidden effect to
		// resume later.
		if (o.amplifier < amplifier || o.amplifier == amplifier && o.duration <= duration) return false;
		amplifier = o.amplifier; duration = o.duration; return true;
	}
	public boolean tick(LivingEntity entity) { return (!effect.value().shouldApplyEffectTickThisTick(duration, amplifier) || effect.value().applyEffectTick(entity, amplifier)) && --duration > 0; }
}
