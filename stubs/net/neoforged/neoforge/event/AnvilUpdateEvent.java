// Stand-in for NeoForge's net.neoforged.neoforge.event.AnvilUpdateEvent: posted when the anvil's inputs change; cancelling leaves the output empty.
package net.neoforged.neoforge.event;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
public class AnvilUpdateEvent extends Event implements ICancellableEvent {
    private final ItemStack left, right;
    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, long cost, Player player) { this.left = left; this.right = right; }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
}
