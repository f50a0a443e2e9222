/*
 * Holds enum proxies that extend the raid's raider types with the Illusioner and the Iceologer,
 * with both entity types resolved lazily through suppliers.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.raid.Raid;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

public class FabulousEnviromentRaiders {

	public static final EnumProxy<Raid.RaiderType> ILLUSIONER = new EnumProxy<>(Raid.RaiderType.class, (Supplier<EntityType<?>>) () -> EntityType.ILLUSIONER, new int[] {0, 0, 0, 0, 1, 0, 1, 1});
	/**
	 * The arrays give counts per wave before bonus spawns: the Iceologer first joins in wave four
	 * and brings two by wave eight.
	 */
	public static final EnumProxy<Raid.RaiderType> ICEOLOGER = new EnumProxy<>(Raid.RaiderType.class, (Supplier<EntityType<?>>) FabulousEnviromentEntities.ICEOLOGER::get, new int[] {0, 0, 0, 1, 0, 1, 1, 2});
}
