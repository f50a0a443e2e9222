// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.AvoidEntityGoal: walks away from a nearby entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final Class<T> type;
	private final float dist;
	private final double speed;
	/**
	 * sprintSpeed is ignored here; Minecraft switches to it once the avoided entity is within
	 * seven blocks.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> type, float dist, double walkSpeed, double sprintSpeed) { this.mob = mob; this.type = type; this.dist = dist; speed = walkSpeed; setFlags(EnumSet.of(Flag.MOVE)); }
	@Override public boolean canUse() {
		T near = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(dist, 3, dist), e -> e != mob && e.isAlive()).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		if (near == null) return false;
		Vec3 to = mob.position().subtract(near.position()).multiply(1, 0, 1).normalize().scale(8).add(mob.position());
		return mob.getNavigation().moveTo(to.x, to.y, to.z, speed);
	}
	@Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
}
