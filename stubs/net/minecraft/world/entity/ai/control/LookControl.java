// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl: turns its mob toward an entity.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
	protected final Mob mob;
	public LookControl(Mob mob) { this.mob = mob; }
	/**
	 * Turns instantly and ignores both limits; Minecraft turns gradually each tick.
	 */
	public void setLookAt(Entity e, float maxYaw, float maxPitch) {
		double dx = e.getX() - mob.getX(), dy = e.getEyeY() - mob.getEyeY(), dz = e.getZ() - mob.getZ();
		mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
		mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
	}
}
