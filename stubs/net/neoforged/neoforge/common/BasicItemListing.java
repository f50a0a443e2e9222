// Stand-in for NeoForge's net.neoforged.neoforge.common.BasicItemListing: a fixed trade (price, goods, uses, xp, price multiplier) that makes its MerchantOffer.
package net.neoforged.neoforge.common;
import java.util.Optional;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.*;
public class BasicItemListing implements VillagerTrades.ItemListing {
    protected final ItemStack price, forSale;
    protected final int maxTrades, xp;
    protected final float priceMult;
    public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) { this.price = price; this.forSale = forSale; this.maxTrades = maxTrades; this.xp = xp; this.priceMult = priceMult; }
    @Override public MerchantOffer getOffer(Entity entity, RandomSource random) { return new MerchantOffer(new ItemCost(price.getItem(), price.getCount()), Optional.empty(), forSale.copy(), maxTrades, xp, priceMult); }
}
