// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: walks its mob straight toward a point or entity.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	private Vec3 goal;
	private Entity goalEntity;
	private double speed;
	public PathNavigation(Mob mob) { this.mob = mob; }
	/**
	 * Always returns true and then steers straight at the goal, unlike Minecraft, which plans a
	 * path and returns false when none exists.
	 */
	public boolean moveTo(double x, double y, double z, double speed) { goal = new Vec3(x, y, z); goalEntity = null; this.speed = speed; return true; }
	public boolean moveTo(Entity e, double speed) { moveTo(e.getX(), e.getY(), e.getZ(), speed); goalEntity = e; return true; }
	public boolean isDone() { return goal == null; }
	public void stop() { goal = null; goalEntity = null; }
	public void tick() {
		if (goalEntity != null) goal = goalEntity.position();
		if (goal == null) return;
		Vec3 d = new Vec3(goal.x - mob.getX(), 0, goal.z - mob.getZ());
		double step = speed * mob.getAttributeValue(Attributes.MOVEMENT_SPEED), len = d.length();
		if (len <= step) stop(); else d = d.scale(step / len);
		mob.setYRot((float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90);
		mob.setDeltaMovement(d.x, mob.getDeltaMovement().y, d.z);
	}
}
