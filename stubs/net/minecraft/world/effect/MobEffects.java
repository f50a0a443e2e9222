// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the vanilla effects used here.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = reg("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 0x33EBFF)), LUCK = reg("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 0x59C106)),
		UNLUCK = reg("unluck", new MobEffect(MobEffectCategory.HARMFUL, 0xC0A44D)), REGENERATION = reg("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB) {
			// Heals regardless of current health; Minecraft heals only below max health.
			@Override public boolean applyEffectTick(LivingEntity e, int amp) { e.heal(1); return true; }
			@Override public boolean shouldApplyEffectTickThisTick(int duration, int amp) { return duration % Math.max(1, 50 >> amp) == 0; }
		});
	private static Holder<MobEffect> reg(String id, MobEffect e) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(id), e); }
}
