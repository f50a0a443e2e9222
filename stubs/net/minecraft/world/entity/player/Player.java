// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a living entity with abilities, inventory and cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	/**
	 * Starts null here, unlike Minecraft, where it starts as the player's inventory menu.
	 */
	public AbstractContainerMenu containerMenu;

	public Player(Level level) { super(EntityType.PLAYER, level); }
	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1); }
	public Abilities getAbilities() { return abilities; }
	public Inventory getInventory() { return inventory; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public boolean isCreative() { return abilities.instabuild; }
	@Override public boolean isSuppressingBounce() { return isShiftKeyDown(); }
	@Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
	@Override public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) { case MAINHAND -> inventory.getSelected(); case OFFHAND -> inventory.offhand[0]; case BODY -> ItemStack.EMPTY; default -> inventory.armor[slot.ordinal() - 2]; };
	}
	@Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) { case MAINHAND -> inventory.items[inventory.selected] = stack; case OFFHAND -> inventory.offhand[0] = stack; case BODY -> {} default -> inventory.armor[slot.ordinal() - 2] = stack; }
	}
	/**
	 * Ticks only cooldowns and sneak dismounting, unlike Minecraft, which also updates food and
	 * sleep here.
	 */
	@Override public void tick() {
		super.tick();
		cooldowns.tick();
		if (isShiftKeyDown()) stopRiding();
	}
}
