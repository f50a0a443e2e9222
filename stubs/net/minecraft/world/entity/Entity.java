// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, motion, collision, block contact, freezing, riding, saving, removal.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;

/**
 * Unlike Minecraft, baseTick here handles no fire, air, portals or fluid pushing; it only counts
 * ticks, shifts the powder-snow flags, lets each touched block react and moves passengers along.
 */
public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	public int tickCount;
	public boolean horizontalCollision, verticalCollision, isInPowderSnow, wasInPowderSnow;
	public float fallDistance;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround, shiftKeyDown, removed;
	private int ticksFrozen;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type; this.level = level;
		SynchedEntityData.Builder b = new SynchedEntityData.Builder(this);
		defineSynchedData(b);
		entityData = b.build();
	}
	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(CompoundTag tag);
	protected abstract void addAdditionalSaveData(CompoundTag tag);

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return level.damageSources(); }
	public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getY(double f) { return y + getBbHeight() * f; }
	public double getRandomX(double s) { return x + (2 * random.nextDouble() - 1) * getBbWidth() * s; }
	public double getRandomZ(double s) { return z + (2 * random.nextDouble() - 1) * getBbWidth() * s; }
	/**
	 * Eye height is always 85% of the box height here; Minecraft uses eye heights set per entity
	 * type and pose.
	 */
	public double getEyeY() { return y + getBbHeight() * 0.85; }
	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void moveTo(double x, double y, double z) { setPos(x, y, z); }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public void setYRot(float r) { yRot = r; }
	public void setXRot(float r) { xRot = r; }
	public Direction getDirection() { return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod(Math.round(yRot / 90), 4)]; }
	public float getBbWidth() { return type.getWidth(); }
	public float getBbHeight() { return type.getHeight(); }
	public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }
	public Vec3 getLookAngle() {
		double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
		return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public boolean onGround() { return onGround; }
	public double distanceToSqr(Entity e) { return position().distanceToSqr(e.position()); }
	public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }

	public void tick() { baseTick(); }
	public void baseTick() {
		tickCount++;
		wasInPowderSnow = isInPowderSnow;
		isInPowderSnow = false;
		anyBlock(getBoundingBox().inflate(-1e-6), p -> { level.getBlockState(p).entityInside(level, p, this); return false; });
		// Passengers sit on top of the box here; Minecraft places them at per-type attachment
		// points.
		for (Entity p : passengers) p.setPos(x, y + getBbHeight(), z);
	}
	private boolean anyBlock(AABB b, Predicate<BlockPos> test) {
		for (int i = (int) Math.floor(b.minX); i <= b.maxX; i++)
			for (int j = (int) Math.floor(b.minY); j <= b.maxY; j++)
				for (int k = (int) Math.floor(b.minZ); k <= b.maxZ; k++)
					if (test.test(new BlockPos(i, j, k))) return true;
		return false;
	}
	public boolean isInWater() { return anyBlock(getBoundingBox().inflate(-1e-3), p -> level.getFluidState(p).is(Fluids.WATER)); }
	public boolean isUnderWater() { return level.getFluidState(BlockPos.containing(x, getEyeY(), z)).is(Fluids.WATER); }
	/**
	 * Always false here; Minecraft checks for lava.
	 */
	public boolean isInLava() { return false; }

	/**
	 * Unlike Minecraft, each axis is clipped by a 12-step halving search, Y then X then Z, with no
	 * stepping up; if the start box already collides, the full motion is applied.
	 */
	public void move(MoverType type, Vec3 d) {
		AABB b = getBoundingBox();
		boolean free = level.noCollision(this, b);
		double dy = free ? clip(b, 0, d.y, 0) : d.y, dx = free ? clip(b = b.move(0, dy, 0), d.x, 0, 0) : d.x, dz = free ? clip(b.move(dx, 0, 0), 0, 0, d.z) : d.z;
		verticalCollision = dy != d.y;
		horizontalCollision = dx != d.x || dz != d.z;
		onGround = verticalCollision && d.y < 0;
		setPos(x + dx, y + dy, z + dz);
		if (horizontalCollision) setDeltaMovement(dx != d.x ? 0 : deltaMovement.x, deltaMovement.y, dz != d.z ? 0 : deltaMovement.z);
		BlockPos on = BlockPos.containing(x, y - 0.2, z);
		BlockState s = level.getBlockState(on);
		if (onGround && fallDistance > 0) s.getBlock().fallOn(level, s, on, this, fallDistance);
		fallDistance = onGround ? 0 : fallDistance - (float) Math.min(dy, 0);
		if (verticalCollision) s.getBlock().updateEntityAfterFallOn(level, this);
		if (onGround) s.getBlock().stepOn(level, on, s, this);
	}
	private double clip(AABB b, double dx, double dy, double dz) {
		double lo = 0, hi = 1;
		if (level.noCollision(this, b.move(dx, dy, dz))) lo = 1;
		else for (int i = 0; i < 12; i++) { double m = (lo + hi) / 2; if (level.noCollision(this, b.move(dx * m, dy * m, dz * m))) lo = m; else hi = m; }
		return (dx + dy + dz) * lo;
	}
	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return false; }

	public int getTicksFrozen() { return ticksFrozen; }
	public void setTicksFrozen(int t) { ticksFrozen = t; }
	public boolean isFullyFrozen() { return ticksFrozen >= 140; }
	/**
	 * Always true here; Minecraft rules out freeze-immune entity types.
	 */
	public boolean canFreeze() { return true; }

	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
	public boolean isSteppingCarefully() { return shiftKeyDown; }
	/**
	 * Always false here; Minecraft returns isShiftKeyDown.
	 */
	public boolean isSuppressingBounce() { return false; }
	public boolean canBeCollidedWith() { return false; }
	public boolean isPickable() { return false; }
	public boolean isPushable() { return false; }
	public boolean isSpectator() { return false; }
	public boolean isAlliedTo(Entity e) { return false; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean hurt(DamageSource source, float amount) { return false; }

	public boolean startRiding(Entity v) {
		if (v == this || v.vehicle == this) return false;
		stopRiding(); vehicle = v; v.addPassenger(this); return true;
	}
	public void stopRiding() { if (vehicle != null) { Entity v = vehicle; vehicle = null; v.removePassenger(this); } }
	protected void addPassenger(Entity p) { passengers.add(p); }
	protected void removePassenger(Entity p) { passengers.remove(p); }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public void ejectPassengers() { for (Entity p : getPassengers()) p.stopRiding(); }
	public boolean isPassenger() { return vehicle != null; }
	public boolean isVehicle() { return !passengers.isEmpty(); }

	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	/**
	 * Silent entities still play sounds here, unlike Minecraft.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }
	public ItemEntity spawnAtLocation(ItemStack stack) {
		ItemEntity e = new ItemEntity(level, x, y, z, stack);
		e.setDefaultPickUpDelay();
		level.addFreshEntity(e);
		return e;
	}

	public enum RemovalReason { KILLED, DISCARDED }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public void remove(RemovalReason reason) {
		if (removed) return;
		removed = true;
		ejectPassengers(); stopRiding();
		NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(this, level));
	}

	/**
	 * Position is saved as X, Y and Z keys here, not Minecraft's Pos list, so saves do not match.
	 */
	public CompoundTag saveWithoutId(CompoundTag t) {
		t.putDouble("X", x); t.putDouble("Y", y); t.putDouble("Z", z);
		t.putUUID("UUID", uuid);
		t.putInt("TicksFrozen", ticksFrozen);
		if (persistentData != null) t.put("NeoForgeData", persistentData.copy());
		addAdditionalSaveData(t);
		return t;
	}
	public void load(CompoundTag t) {
		setPos(t.getDouble("X"), t.getDouble("Y"), t.getDouble("Z"));
		if (t.hasUUID("UUID")) uuid = t.getUUID("UUID");
		ticksFrozen = t.getInt("TicksFrozen");
		if (t.contains("NeoForgeData")) persistentData = t.getCompound("NeoForgeData");
		readAdditionalSaveData(t);
	}
}
