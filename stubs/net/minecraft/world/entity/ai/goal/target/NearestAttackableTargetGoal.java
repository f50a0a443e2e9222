// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: targets the nearest attackable entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> type;
	private LivingEntity target;
	/**
	 * mustSee is ignored here; Minecraft then requires line of sight to the target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { super(mob); this.type = type; }
	@Override public boolean canUse() { return (target = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range(), 4, range()), this::canAttack).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null)) != null; }
	@Override public void start() { mob.setTarget(target); }
}
