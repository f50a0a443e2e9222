// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableItemProjectile: a thrown projectile showing an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
	/**
	 * Kept in a plain field, whereas Minecraft syncs the shown item to clients through entity
	 * data.
	 */
	private ItemStack item = ItemStack.EMPTY;
	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) { this(type, level); setPos(x, y, z); }
	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) { this(type, shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level); setOwner(shooter); }
	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	protected abstract Item getDefaultItem();
	public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }
	public ItemStack getItem() { return item.isEmpty() ? new ItemStack(getDefaultItem()) : item; }
}
