// Stand-in for Minecraft's net.minecraft.world.item.enchantment.ItemEnchantments: the enchantment levels on a stack.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

/**
 * Has no tooltip-visibility flag, which vanilla stores with the levels.
 */
public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }
    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) { Map<Holder<Enchantment>, Integer> m = new HashMap<>(levels); m.put(enchantment, level); return new ItemEnchantments(Map.copyOf(m)); }
}
