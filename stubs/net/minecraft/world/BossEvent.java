// Stand-in for Minecraft's net.minecraft.world.BossEvent: a boss bar.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	protected float progress = 1;
	protected boolean darkenScreen, playBossMusic, createWorldFog;
	/**
	 * Unlike Minecraft, the id, name, color and overlay passed in are ignored and not kept.
	 */
	public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {}
	public float getProgress() { return progress; }
	public void setProgress(float p) { progress = p; }
	public BossEvent setDarkenScreen(boolean b) { darkenScreen = b; return this; }
	public BossEvent setPlayBossMusic(boolean b) { playBossMusic = b; return this; }
	public BossEvent setCreateWorldFog(boolean b) { createWorldFog = b; return this; }
	public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
	public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
