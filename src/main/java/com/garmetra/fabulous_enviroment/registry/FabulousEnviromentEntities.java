package com.garmetra.fabulous_enviroment.registry;

import com.garmetra.fabulous_enviroment.FabulousEnviroment;
import com.garmetra.fabulous_enviroment.common.entity.Cushion;
import com.garmetra.fabulous_enviroment.common.entity.Frostbite;
import com.garmetra.fabulous_enviroment.common.entity.IceChunk;
import com.garmetra.fabulous_enviroment.common.entity.Iceologer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers entity types for the mod. The attribute listener runs on the mod bus, after the types
 * are registered.
 *
 */
@EventBusSubscriber(modid = FabulousEnviroment.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class FabulousEnviromentEntities {

	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, FabulousEnviroment.MOD_ID);

	/** Zombie-sized, so it fits wherever a zombie fits. **/
	public static final DeferredHolder<EntityType<?>, EntityType<Frostbite>> FROSTBITE = ENTITY_TYPES.register("frostbite", () -> EntityType.Builder.of(Frostbite::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("frostbite"));

	/** Evoker-sized illager. **/
	public static final DeferredHolder<EntityType<?>, EntityType<Iceologer>> ICEOLOGER = ENTITY_TYPES.register("iceologer", () -> EntityType.Builder.of(Iceologer::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("iceologer"));

	/** About one block, the size of the chunk model. **/
	public static final DeferredHolder<EntityType<?>, EntityType<IceChunk>> ICE_CHUNK = ENTITY_TYPES.register("ice_chunk", () -> EntityType.Builder.<IceChunk>of(IceChunk::new, MobCategory.MISC).sized(1.0F, 1.0F).build("ice_chunk"));

	/** Flat, a little under one block wide. **/
	public static final DeferredHolder<EntityType<?>, EntityType<Cushion>> CUSHION = ENTITY_TYPES.register("cushion", () -> EntityType.Builder.<Cushion>of(Cushion::new, MobCategory.MISC).sized(0.9F, 0.3F).build("cushion"));

	/**
	 * Living entities need their attribute set registered, or they cannot be created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(FROSTBITE.get(), Frostbite.createAttributes().build());
		event.put(ICEOLOGER.get(), Iceologer.createAttributes().build());
	}
}
