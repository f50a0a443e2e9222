// Stand-in for Minecraft's net.minecraft.world.entity.monster.Illusioner: the illusion-casting illager (no AI here).
package net.minecraft.world.entity.monster;

public class Illusioner extends SpellcasterIllager {
	public Illusioner(net.minecraft.world.entity.EntityType<? extends Illusioner> type, net.minecraft.world.level.Level level) { super(type, level); }
	@Override protected net.minecraft.sounds.SoundEvent getCastingSoundEvent() { return net.minecraft.sounds.SoundEvents.EVOKER_CAST_SPELL; }
}
