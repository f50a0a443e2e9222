// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, attributes, effects, equipment, damage, death, gravity, freezing.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp, deathTime;
	private boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
		health = getMaxHealth();
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR); }
	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	@Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
	@Override protected void readAdditionalSaveData(CompoundTag tag) { health = tag.getFloat("Health"); }

	/**
	 * Returns the base value only; Minecraft adds modifiers from equipment and effects on top.
	 */
	public double getAttributeValue(Holder<Attribute> a) { return attributes.getBaseValue(a); }
	public float getHealth() { return health; }
	public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void heal(float amount) { if (health > 0) setHealth(health + amount); }
	@Override public boolean isAlive() { return super.isAlive() && health > 0; }
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public void setLastHurtByMob(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = tickCount; }

	public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }
	public boolean addEffect(MobEffectInstance e, Entity source) {
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, e)).getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY) return false;
		MobEffectInstance old = effects.get(e.getEffect().value());
		if (old != null) return old.update(e);
		effects.put(e.getEffect().value(), e);
		e.getEffect().value().onEffectStarted(this, e.getAmplifier());
		return true;
	}
	public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e.value()); }
	public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e.value()); }
	public boolean removeEffect(Holder<MobEffect> e) { return effects.remove(e.value()) != null; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	public void swing(InteractionHand hand) {}
	/**
	 * Samples about four points per block between the eyes and fails on any colliding block;
	 * Minecraft ray-clips instead and returns false beyond 128 blocks.
	 */
	public boolean hasLineOfSight(Entity e) {
		Vec3 a = getEyePosition(), d = e.getEyePosition().subtract(a);
		for (int i = 1, n = (int) (d.length() * 4) + 1; i < n; i++) {
			Vec3 p = a.add(d.scale((double) i / n));
			BlockPos b = BlockPos.containing(p.x, p.y, p.z);
			if (!level().getBlockState(b).getCollisionShape(level(), b).isEmpty()) return false;
		}
		return true;
	}

	/**
	 * Armour, hurt cooldown and invulnerability play no part here: the full event amount comes off
	 * health, unlike Minecraft.
	 */
	@Override public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || health <= 0) return false;
		LivingIncomingDamageEvent ev = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (ev.isCanceled()) return false;
		if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
		setHealth(health - ev.getAmount());
		SoundEvent s = health <= 0 ? getDeathSound() : getHurtSound(source);
		if (s != null) playSound(s, 1, 1);
		if (health <= 0) die(source);
		return true;
	}
	@Override public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { int d = (int) Math.ceil((distance - 3) * multiplier); return d > 0 && hurt(source, d); }
	public void die(DamageSource source) {
		if (dead) return;
		dead = true;
		List<ItemEntity> drops = new ArrayList<>();
		// The list stays empty, so nothing is dropped; Minecraft fills it from the loot table
		// before posting the event.
		if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled()) drops.forEach(level()::addFreshEntity);
	}
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }

	@Override public void tick() {
		super.tick();
		if (level().isClientSide) return;
		effects.values().removeIf(e -> !e.tick(this));
		if (health > 0) serverAiStep();
		if (!isPassenger()) {
			boolean water = isInWater();
			move(MoverType.SELF, getDeltaMovement());
			Vec3 d = getDeltaMovement();
			// Fixed drag and gravity stand in for Minecraft's block friction and movement-speed
			// input.
			setDeltaMovement(water ? d.scale(0.8).add(0, -0.02, 0) : d.multiply(0.546, 0.98, 0.546).add(0, -0.0784, 0));
		}
		if (health > 0) {
			setTicksFrozen(isInPowderSnow && canFreeze() ? Math.min(140, getTicksFrozen() + 1) : Math.max(0, getTicksFrozen() - 2));
			if (tickCount % 40 == 0 && isFullyFrozen() && canFreeze()) hurt(damageSources().freeze(), 1);
		} else if (++deathTime >= 20) remove(RemovalReason.KILLED);
	}
	protected void serverAiStep() {}
}
