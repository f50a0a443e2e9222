// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile: an owned entity shot with a velocity; hits the first block or entity on its path.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity owner;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public void setOwner(Entity owner) { this.owner = owner; ownerUUID = owner == null ? null : owner.getUUID(); }
	public Entity getOwner() { if (owner == null && ownerUUID != null && level() instanceof ServerLevel s) owner = s.getEntity(ownerUUID); return owner; }
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).normalize().add(t(inaccuracy), t(inaccuracy), t(inaccuracy)).scale(velocity);
		setDeltaMovement(v);
		setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
		setXRot((float) Math.toDegrees(Math.atan2(v.y, Math.sqrt(v.x * v.x + v.z * v.z))));
	}
	private double t(float inaccuracy) { return (random.nextDouble() - random.nextDouble()) * 0.0172275 * inaccuracy; }
	/**
	 * Moves itself and always slows by 0.99, whereas in Minecraft Projectile's own tick does not
	 * move it and thrown ones slow more in water.
	 */
	@Override public void tick() {
		super.tick();
		Vec3 d = getDeltaMovement(), from = position();
		for (int i = 1, n = (int) Math.ceil(d.length() * 4) + 1; i <= n; i++) {
			Vec3 p = from.add(d.scale((double) i / n));
			// Never hits the owner, whereas Minecraft lets a projectile hit its owner once it has
			// left them.
			Entity hit = level().getEntitiesOfClass(Entity.class, new AABB(p, p).inflate(0.3), e -> e.isAlive() && e != this && e != getOwner()).stream().findFirst().orElse(null);
			if (hit != null) { onHit(new EntityHitResult(hit)); break; }
			BlockPos b = BlockPos.containing(p.x, p.y, p.z);
			if (!level().getBlockState(b).getCollisionShape(level(), b).isEmpty()) { onHit(new BlockHitResult(p, Direction.UP, b, false)); break; }
		}
		setPos(from.x + d.x, from.y + d.y, from.z + d.z);
		setDeltaMovement(d.scale(0.99).add(0, -0.03, 0));
	}
	protected void onHit(HitResult r) {
		if (r instanceof EntityHitResult e) onHitEntity(e);
		else if (r instanceof BlockHitResult b) level().getBlockState(b.getBlockPos()).onProjectileHit(level(), level().getBlockState(b.getBlockPos()), b, this);
	}
	protected void onHitEntity(EntityHitResult r) {}
	@Override protected void addAdditionalSaveData(CompoundTag t) { if (ownerUUID != null) t.putUUID("Owner", ownerUUID); }
	@Override protected void readAdditionalSaveData(CompoundTag t) { if (t.hasUUID("Owner")) ownerUUID = t.getUUID("Owner"); }
}
