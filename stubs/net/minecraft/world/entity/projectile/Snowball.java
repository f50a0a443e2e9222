// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Snowball: a thrown snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Snowball extends ThrowableItemProjectile {
	public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }
	public Snowball(Level level, LivingEntity shooter) { super(EntityType.SNOWBALL, shooter, level); }
	public Snowball(Level level, double x, double y, double z) { super(EntityType.SNOWBALL, x, y, z, level); }
	@Override protected Item getDefaultItem() { return Items.SNOWBALL; }
	/**
	 * Always deals 0 damage, unlike Minecraft, where a snowball hurts a blaze for 3.
	 */
	@Override protected void onHitEntity(EntityHitResult r) { r.getEntity().hurt(damageSources().thrown(this, getOwner()), 0); }
	@Override protected void onHit(HitResult r) { super.onHit(r); discard(); }
}
