// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: per-item cooldowns counted down by tick().
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * Offers no cooldown percent or start and end callbacks, unlike vanilla.
 */
public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tickCount;
    public boolean isOnCooldown(Item item) { return ends.containsKey(item); }
    public void addCooldown(Item item, int ticks) { ends.put(item, tickCount + ticks); }
    public void tick() { tickCount++; ends.values().removeIf(end -> end <= tickCount); }
}
