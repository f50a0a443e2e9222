// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay, age;
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.ITEM, level); setPos(x, y, z); item = stack; }
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack stack) { item = stack; }
	public void setDefaultPickUpDelay() { pickupDelay = 10; }
	public boolean hasPickUpDelay() { return pickupDelay > 0; }
	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	@Override protected void addAdditionalSaveData(CompoundTag t) {}
	@Override protected void readAdditionalSaveData(CompoundTag t) {}
	@Override public void tick() {
		super.tick();
		// Counts down any delay, unlike Minecraft, which never counts down the value that marks an
		// item as not pickable.
		if (pickupDelay > 0) pickupDelay--;
		setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));
		move(MoverType.SELF, getDeltaMovement());
		setDeltaMovement(getDeltaMovement().scale(0.98));
		if (++age >= 6000 || item.isEmpty()) discard();
	}
}
