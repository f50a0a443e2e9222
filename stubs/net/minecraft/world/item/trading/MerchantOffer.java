// Stand-in for Minecraft's net.minecraft.world.item.trading.MerchantOffer: one trade (costs, result, uses, xp, price multiplier).
package net.minecraft.world.item.trading;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;

/**
 * Tracks no uses, demand or special price, so offers never run out as vanilla's do.
 */
public class MerchantOffer {
    private final ItemCost costA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;
    private final int maxUses, xp;
    private final float priceMultiplier;
    public MerchantOffer(ItemCost costA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) { this.costA = costA; this.costB = costB; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier; }
    public ItemCost getItemCostA() { return costA; }
    public Optional<ItemCost> getItemCostB() { return costB; }
    public ItemStack getResult() { return result; }
    public int getMaxUses() { return maxUses; }
    public int getXp() { return xp; }
    public float getPriceMultiplier() { return priceMultiplier; }
}
