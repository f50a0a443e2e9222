// Stand-in for Minecraft's net.minecraft.world.item.trading.ItemCost: an item and count a trade asks for.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemCost(Item item, int count) {
    public ItemStack itemStack() { return new ItemStack(item, count); }
}
