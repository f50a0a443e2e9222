// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.player.ItemTooltipEvent: posted after an item stack's tooltip lines are built; listeners edit the list.
package net.neoforged.neoforge.event.entity.player;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final List<Component> toolTip;
    public ItemTooltipEvent(ItemStack itemStack, @Nullable Player player, List<Component> toolTip) { this.itemStack = itemStack; this.toolTip = toolTip; }
    public ItemStack getItemStack() { return itemStack; }
    public List<Component> getToolTip() { return toolTip; }
}
