package com.garmetra.fabulous_enviroment.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful effect that fully freezes the entity when it is applied.
 */
public class FreezingEffect extends MobEffect {

    /**
     * Harmful category makes this count as a negative effect; the second argument is the effect's
     * display colour as 0xRRGGBB.
     */
    public FreezingEffect() {
        super(MobEffectCategory.HARMFUL, 0x97D9D9);
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        // The freeze is applied once, when the effect starts, not re-applied on each tick.
        super.onEffectStarted(entity, amplifier);
        // Ensure they start frozen right away.
        if (entity.canFreeze()) {
            // 72000 ticks is one hour at 20 ticks per second, so the entity stays frozen for the
            // whole effect. Mobs that refuse freezing, such as Frostbite, skip this.
            entity.setTicksFrozen(72000);
        }
    }
}
