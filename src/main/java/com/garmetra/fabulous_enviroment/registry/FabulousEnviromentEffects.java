/*
 * Creates a deferred register for mob effects in the mod's namespace, adds a freezing effect built
 * by FreezingEffect's constructor, and attaches the register to a given event bus.
 */
package com.garmetra.fabulous_enviroment.registry;

import com.garmetra.fabulous_enviroment.common.effects.FreezingEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers custom effects for the mod.
 *
 */
public class FabulousEnviromentEffects {

	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "fabulous_enviroment");

	public static final DeferredHolder<MobEffect,FreezingEffect> FREEZING = EFFECTS.register("freezing",FreezingEffect::new);

	public static void register(IEventBus eventBus){
		// This must get the mod event bus before registration runs, so that FREEZING gets bound.
		EFFECTS.register(eventBus);
	}
}
