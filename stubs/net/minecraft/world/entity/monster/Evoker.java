// Stand-in for Minecraft's net.minecraft.world.entity.monster.Evoker: the spellcasting illager.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Registers no goals, so it never casts, unlike Minecraft's evoker.
 */
public class Evoker extends SpellcasterIllager {
	public Evoker(net.minecraft.world.entity.EntityType<? extends Evoker> type, net.minecraft.world.level.Level level) { super(type, level); }
	public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.5).add(Attributes.FOLLOW_RANGE, 12).add(Attributes.MAX_HEALTH, 24); }
	@Override protected SoundEvent getCastingSoundEvent() { return SoundEvents.EVOKER_CAST_SPELL; }
	@Override public SoundEvent getCelebrateSound() { return SoundEvents.EVOKER_CELEBRATE; }
}
