// Stand-in for Minecraft's net.minecraft.world.entity.raid.Raider: a monster that joins raid waves.
package net.minecraft.world.entity.raid;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Raider extends net.minecraft.world.entity.monster.Monster {
	private Raid raid;
	private int wave;
	protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }
	/**
	 * Does nothing here; in Minecraft each raider type gets its own wave gear.
	 */
	public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}
	public SoundEvent getCelebrateSound() { return null; }
	void join(Raid raid, int wave) { this.raid = raid; this.wave = wave; }
}
