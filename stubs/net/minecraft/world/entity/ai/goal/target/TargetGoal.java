// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.TargetGoal: keeps a live target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected TargetGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }
	protected double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	protected boolean canAttack(LivingEntity e) { return e != null && e != mob && e.isAlive() && !(e instanceof Player p && p.getAbilities().invulnerable) && !mob.isAlliedTo(e); }
	/**
	 * Keeps the target without any sight check; Minecraft can drop a target it has not seen for a
	 * while.
	 */
	@Override public boolean canContinueToUse() { return canAttack(mob.getTarget()) && mob.distanceToSqr(mob.getTarget()) <= range() * range(); }
	@Override public void stop() { mob.setTarget(null); }
}
