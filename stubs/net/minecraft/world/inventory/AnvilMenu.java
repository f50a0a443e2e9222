// Stand-in for Minecraft's net.minecraft.world.inventory.AnvilMenu: two inputs and a result; the inputs are offered to AnvilUpdateEvent, then two of one damaged item combine into one repaired item.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

public class AnvilMenu extends AbstractContainerMenu {
    private final Player player;
    public ItemStack left = ItemStack.EMPTY, right = ItemStack.EMPTY, result = ItemStack.EMPTY;
    public AnvilMenu(int containerId, Player player) { super(containerId); this.player = player; }
    public void createResult() {
        result = ItemStack.EMPTY;
        if (left.isEmpty() || NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right, "", 0, player)).isCanceled() || !right.is(left.getItem()) || !left.isDamaged()) return;
        result = left.copy();
        result.setDamageValue(Math.max(0, left.getDamageValue() - (right.getMaxDamage() - right.getDamageValue())));
    }
}
