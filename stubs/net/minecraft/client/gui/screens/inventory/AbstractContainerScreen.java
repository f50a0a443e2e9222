// Stand-in for Minecraft's net.minecraft.client.gui.screens.inventory.AbstractContainerScreen: a menu screen and the slot under the mouse.
package net.minecraft.client.gui.screens.inventory;

import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    @Nullable protected Slot hoveredSlot;
    /**
     * Ignores playerInventory, whose display name the game uses as a label.
     */
    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { super(title); this.menu = menu; }
    public T getMenu() { return menu; }
    @Nullable public Slot getSlotUnderMouse() { return hoveredSlot; }
}
