// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: a tab whose display list starts as its vanilla items.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

public class CreativeModeTab {
    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }
    private final Supplier<List<Item>> items;
    private List<ItemStack> displayItems;
    public CreativeModeTab(Supplier<List<Item>> items) { this.items = items; }
    public List<ItemStack> getDisplayItems() {
        if (displayItems == null) { displayItems = new ArrayList<>(); for (Item i : items.get()) displayItems.add(i.getDefaultInstance()); }
        return displayItems;
    }
}
