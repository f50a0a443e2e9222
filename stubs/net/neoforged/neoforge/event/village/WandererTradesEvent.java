// Stand-in for NeoForge's net.neoforged.neoforge.event.village.WandererTradesEvent: game-bus event over the wandering trader's generic and rare trade lists.
package net.neoforged.neoforge.event.village;
import java.util.List;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;
public class WandererTradesEvent extends Event {
    private final List<VillagerTrades.ItemListing> generic;
    public WandererTradesEvent(List<VillagerTrades.ItemListing> generic, List<VillagerTrades.ItemListing> rare) { this.generic = generic; }
    public List<VillagerTrades.ItemListing> getGenericTrades() { return generic; }
}
