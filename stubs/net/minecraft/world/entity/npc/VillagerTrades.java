// Stand-in for Minecraft's net.minecraft.world.entity.npc.VillagerTrades: trade listings.
package net.minecraft.world.entity.npc;

/**
 * Holds no trade tables, unlike Minecraft's class.
 */
public class VillagerTrades { public interface ItemListing { net.minecraft.world.item.trading.MerchantOffer getOffer(net.minecraft.world.entity.Entity trader, net.minecraft.util.RandomSource random); } }
