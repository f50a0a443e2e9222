// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: makes damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/**
	 * Every type gets exhaustion 0.1 and its key path as message id; Minecraft reads both from the
	 * damage type registry.
	 */
	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(new Holder.Reference<>(key, new DamageType(key.location().getPath(), 0.1F)), direct, causing); }
	public DamageSource fall() { return source(DamageTypes.FALL, null, null); }
	public DamageSource freeze() { return source(DamageTypes.FREEZE, null, null); }
	public DamageSource magic() { return source(DamageTypes.MAGIC, null, null); }
	public DamageSource indirectMagic(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
	public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
	public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
	public DamageSource mobProjectile(Entity projectile, LivingEntity thrower) { return source(DamageTypes.MOB_PROJECTILE, projectile, thrower); }
	public DamageSource thrown(Entity projectile, Entity thrower) { return source(DamageTypes.THROWN, projectile, thrower); }
}
