// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.MeleeAttackGoal: walks to the target and hits it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private int cooldown;
	/**
	 * followingTargetEvenIfNotSeen has no effect here, where Minecraft uses it when deciding
	 * whether to keep chasing.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speed = speed; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	@Override public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	@Override public void stop() { mob.getNavigation().stop(); }
	@Override public void tick() {
		LivingEntity t = mob.getTarget();
		mob.getLookControl().setLookAt(t, 30, 30);
		mob.getNavigation().moveTo(t, speed);
		double w = mob.getBbWidth() * 2;
		if (--cooldown <= 0 && mob.distanceToSqr(t) <= w * w + t.getBbWidth()) { cooldown = 20; mob.swing(InteractionHand.MAIN_HAND); mob.doHurtTarget(t); }
	}
}
