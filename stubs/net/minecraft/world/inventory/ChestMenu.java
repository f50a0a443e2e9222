// Stand-in for Minecraft's net.minecraft.world.inventory.ChestMenu: a chest's rows of slots followed by the player's 36 inventory slots.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private ChestMenu(int containerId, Inventory playerInventory, Container container, int rows) {
        super(containerId); this.container = container;
        for (int i = 0; i < rows * 9; i++) addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        // Adds the hotbar first, whereas Minecraft's menu lists the three main rows before the
        // hotbar.
        for (int i = 0; i < 36; i++) addSlot(new Slot(playerInventory, i, 8 + i % 9 * 18, 32 + rows * 18 + (i < 9 ? 58 : i / 9 * 18 - 18)));
    }
    public static ChestMenu threeRows(int containerId, Inventory playerInventory, Container container) { return new ChestMenu(containerId, playerInventory, container, 3); }
    public Container getContainer() { return container; }
}
