// Stand-in for Minecraft's net.minecraft.world.entity.Mob: goal AI, target, navigation, item pickup, conversion.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	protected final PathNavigation navigation = new PathNavigation(this);
	protected final LookControl lookControl = new LookControl(this);
	private LivingEntity target;
	private boolean canPickUpLoot;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide) registerGoals(); }
	protected void registerGoals() {}
	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity t) { target = t; }
	/**
	 * Does nothing in this stub; Minecraft stores the flag in synced entity data.
	 */
	public void setAggressive(boolean b) {}
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return lookControl; }

	@Override protected void serverAiStep() {
		if (random.nextInt(1000) < ambientSoundTime++) { ambientSoundTime = -80; SoundEvent s = getAmbientSound(); if (s != null) playSound(s, 1, 1); }
		targetSelector.tick(); goalSelector.tick(); navigation.tick();
		if (canPickUpLoot()) for (ItemEntity e : level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1, 0, 1), i -> !i.hasPickUpDelay() && !i.getItem().isEmpty() && wantsToPickUp(i.getItem()))) if (e.isAlive()) pickUpItem(e);
	}
	protected SoundEvent getAmbientSound() { return null; }
	public boolean canPickUpLoot() { return canPickUpLoot; }
	public boolean wantsToPickUp(ItemStack stack) { return canHoldItem(stack); }
	public boolean canHoldItem(ItemStack stack) { return true; }
	/**
	 * Takes a single item and only into an empty main hand; Minecraft chooses the slot by item and
	 * can swap out worse gear.
	 */
	protected void pickUpItem(ItemEntity e) {
		ItemStack s = e.getItem();
		if (!getMainHandItem().isEmpty() || !canHoldItem(s)) return;
		setItemSlot(EquipmentSlot.MAINHAND, s.split(1));
		onItemPickup(e);
		if (s.isEmpty()) e.discard();
	}
	public void onItemPickup(ItemEntity e) {}
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}
	// Called before a new mob joins the level; gives it its default equipment.
	public void finalizeSpawn(DifficultyInstance difficulty, MobSpawnType spawnType) { populateDefaultEquipmentSlots(random, difficulty); }
	public boolean checkSpawnRules(LevelAccessor level, MobSpawnType type) { return true; }
	/**
	 * Deals damage only; Minecraft also applies knockback and enchantment effects.
	 */
	public boolean doHurtTarget(Entity target) { return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

	public <T extends Mob> T convertTo(EntityType<T> type, boolean keepEquipment) {
		if (isRemoved()) return null;
		T m = type.create(level());
		m.moveTo(getX(), getY(), getZ(), getYRot(), getXRot());
		if (keepEquipment) {
			((Mob) m).canPickUpLoot = canPickUpLoot;
			for (EquipmentSlot s : EquipmentSlot.values()) { m.setItemSlot(s, getItemBySlot(s)); setItemSlot(s, ItemStack.EMPTY); }
		}
		level().addFreshEntity(m);
		discard();
		return m;
	}
}
