// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: a player's slots, armour and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
	public final ItemStack[] items = new ItemStack[36], armor = new ItemStack[4], offhand = {ItemStack.EMPTY};
	public int selected;
	public Inventory(Player player) { java.util.Arrays.fill(items, ItemStack.EMPTY); java.util.Arrays.fill(armor, ItemStack.EMPTY); }
	public ItemStack getSelected() { return items[selected]; }
	/**
	 * Counts only the main slots, unlike Minecraft, where armour and offhand slots follow them.
	 */
	@Override public int getContainerSize() { return 36; }
	@Override public ItemStack getItem(int slot) { return items[slot]; }
	@Override public ItemStack removeItem(int slot, int amount) { return items[slot].split(amount); }
	@Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	@Override public void setChanged() {}
}
