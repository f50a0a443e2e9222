// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageTypes: damage type keys.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface DamageTypes {
	ResourceKey<DamageType> FALL = k("fall"), FREEZE = k("freeze"), MAGIC = k("magic"), INDIRECT_MAGIC = k("indirect_magic"), MOB_ATTACK = k("mob_attack"), PLAYER_ATTACK = k("player"), MOB_PROJECTILE = k("mob_projectile"), THROWN = k("thrown");
	private static ResourceKey<DamageType> k(String id) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(id)); }
}
