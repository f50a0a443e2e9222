// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes: default attributes per entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build(),
		EntityType.ZOMBIE, Zombie.createAttributes().build(), EntityType.HUSK, Zombie.createAttributes().build(), EntityType.DROWNED, Zombie.createAttributes().build(),
		EntityType.EVOKER, Evoker.createAttributes().build(), EntityType.ELDER_GUARDIAN, Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 80).build(),
		EntityType.WARDEN, Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 500).build()));
	/**
	 * A type with no entry falls back to plain monster defaults here, where Minecraft gives no
	 * supplier.
	 */
	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.getOrDefault(type, Monster.createMonsterAttributes().build()); }
}
