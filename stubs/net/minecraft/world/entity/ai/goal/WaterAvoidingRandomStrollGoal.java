// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal: walks to random nearby points.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speed = speed; setFlags(EnumSet.of(Flag.MOVE)); }
	@Override public boolean canUse() { return !mob.isInWater() && mob.getTarget() == null && mob.getRandom().nextInt(120) == 0; }
	@Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	/**
	 * Picks any point within ten blocks horizontally without checking for water, unlike
	 * Minecraft's water-avoiding search.
	 */
	@Override public void start() { mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY(), mob.getZ() + mob.getRandom().nextInt(21) - 10, speed); }
}
