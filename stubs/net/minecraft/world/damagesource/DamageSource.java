// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: a damage type with its entities.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	/**
	 * No getter exposes directEntity here, unlike Minecraft's getDirectEntity.
	 */
	private final Entity directEntity, causingEntity;
	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = type; this.directEntity = directEntity; this.causingEntity = causingEntity; }
	public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
	public Entity getEntity() { return causingEntity; }
}
