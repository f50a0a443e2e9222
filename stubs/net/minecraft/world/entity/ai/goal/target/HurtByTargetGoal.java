// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;
import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] ignore;
	private boolean alert;
	private int timestamp;
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob); ignore = toIgnoreDamage; }
	/**
	 * The classes are ignored here; Minecraft skips alerting mobs of those types.
	 */
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) { alert = true; return this; }
	@Override public boolean canUse() { LivingEntity a = mob.getLastHurtByMob(); return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(a) && Arrays.stream(ignore).noneMatch(c -> c.isInstance(a)); }
	@Override public void start() {
		LivingEntity a = mob.getLastHurtByMob();
		mob.setTarget(a);
		timestamp = mob.getLastHurtByMobTimestamp();
		if (alert) mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(range(), 10, range()), m -> m.getTarget() == null && !m.isAlliedTo(a)).forEach(m -> m.setTarget(a));
	}
}
