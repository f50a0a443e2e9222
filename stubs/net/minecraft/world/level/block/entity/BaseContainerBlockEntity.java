// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BaseContainerBlockEntity: item slots.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
    private final List<ItemStack> items;
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) { super(type, pos, state); items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    /**
     * A slot out of range throws here; the game returns an empty stack.
     */
    public ItemStack removeItem(int slot, int amount) { ItemStack taken = items.get(slot).split(amount); setChanged(); return taken; }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
}
