// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: looks at the nearest entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	private final Class<? extends LivingEntity> type;
	private final float dist;
	private LivingEntity lookAt;
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float dist) { this.mob = mob; this.type = type; this.dist = dist; setFlags(EnumSet.of(Flag.LOOK)); }
	/**
	 * Starts whenever an entity is in range and never times out; Minecraft rolls a small chance
	 * and limits the look time.
	 */
	@Override public boolean canUse() { return (lookAt = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(dist), e -> e != mob && e.isAlive()).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null)) != null; }
	@Override public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= dist * dist; }
	@Override public void tick() { mob.getLookControl().setLookAt(lookAt, 10, 10); }
}
