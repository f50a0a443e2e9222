// Stand-in for Minecraft's net.minecraft.world.entity.projectile.EvokerFangs: fangs that bite after a warm-up.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class EvokerFangs extends Entity {
	private int warmupDelayTicks, lifeTicks = 22;
	private LivingEntity owner;
	public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) { super(type, level); }
	public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
		this(EntityType.EVOKER_FANGS, level);
		warmupDelayTicks = warmupDelay; this.owner = owner;
		setYRot((float) Math.toDegrees(yRot)); setPos(x, y, z);
	}
	public LivingEntity getOwner() { return owner; }
	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	/**
	 * Saves nothing here, whereas Minecraft's fangs save their warm-up and owner.
	 */
	@Override protected void addAdditionalSaveData(CompoundTag t) {}
	@Override protected void readAdditionalSaveData(CompoundTag t) {}
	@Override public void tick() {
		super.tick();
		if (--warmupDelayTicks >= 0) return;
		// Does not skip dead or invulnerable entities, unlike Minecraft, which checks both before
		// biting.
		if (warmupDelayTicks == -8) for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.2, 0, 0.2), e -> e != owner && (owner == null || !owner.isAlliedTo(e))))
			e.hurt(owner == null ? damageSources().magic() : damageSources().indirectMagic(this, owner), 6);
		if (--lifeTicks < 0) discard();
	}
}
