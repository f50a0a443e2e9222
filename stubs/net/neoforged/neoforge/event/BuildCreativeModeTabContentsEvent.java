// Stand-in for NeoForge's net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent: mod-bus event over one tab's ordered entry list.
package net.neoforged.neoforge.event;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) { this.tabKey = tabKey; this.entries = entries; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * Visibility is ignored here; NeoForge uses it to choose tab list, search list or both.
     */
    public void insertAfter(ItemStack existing, ItemStack entry, CreativeModeTab.TabVisibility visibility) {
        for (int i = 0; i < entries.size(); i++) if (ItemStack.isSameItemSameComponents(entries.get(i), existing)) { entries.add(i + 1, entry); return; }
        throw new IllegalArgumentException("Itemstack " + existing + " does not exist in tab's list");
    }
}
