// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal: an AI behaviour with its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
	public enum Flag { MOVE, LOOK, JUMP, TARGET }
	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void stop() {}
	public void tick() {}
	public boolean requiresUpdateEveryTick() { return false; }
	public void setFlags(EnumSet<Flag> f) { flags.clear(); flags.addAll(f); }
	public EnumSet<Flag> getFlags() { return flags; }
}
