// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu: an open menu, its id and its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
}
