// Stand-in for Minecraft's net.minecraft.world.item.Item: an item type with its default components and use hooks.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Map<DataComponentType<?>, Object> components;
    public Item(Properties properties) { components = Map.copyOf(properties.components); }
    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
    public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    /**
     * Always passes, even with a food component, where vanilla starts eating.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public String getDescriptionId() { ResourceLocation id = BuiltInRegistries.ITEM.getKey(this); return "item." + id.getNamespace() + "." + id.getPath(); }
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }

    public static class Properties {
        /**
         * Starts with only stack size and rarity; vanilla also presets enchantments, lore, repair
         * cost and attribute modifiers.
         */
        final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64, DataComponents.RARITY, Rarity.COMMON));
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }
        public Properties durability(int max) { return component(DataComponents.MAX_DAMAGE, max).component(DataComponents.DAMAGE, 0).stacksTo(1); }
        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }
        /**
         * Takes the song itself and forces stack size 1; vanilla takes a song key and leaves
         * stacking alone.
         */
        public Properties jukeboxPlayable(Holder<JukeboxSong> song) { return component(DataComponents.JUKEBOX_PLAYABLE, new JukeboxPlayable(song, true)).stacksTo(1); }
    }
}
