// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item, a count and its own component map.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.extensions.IItemStackExtension;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack implements IItemStackExtension {
    public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components;
    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) { this.item = item; this.count = count; this.components = new HashMap<>(components); }
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item.asItem(), count, item.asItem().components); }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, components); }
    public ItemStack copyWithCount(int n) { ItemStack s = copy(); if (!s.isEmpty()) s.count = n; return s; }
    public ItemStack split(int n) { int k = Math.min(n, getCount()); ItemStack s = copyWithCount(k); shrink(k); return s; }
    public void consume(int n, LivingEntity entity) { if (!(entity instanceof Player p && p.isCreative())) shrink(n); }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components)); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    @SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { T v = get(type); return v == null ? fallback : v; }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    /**
     * Ignores the unbreakable component, which vanilla also checks.
     */
    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }
    public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }
    public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, damage)); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Works on either side without Unbreaking or break effects; vanilla damages only on the
        // server, lets enchantments cut the damage and tells the wielder of the break.
        if (!isDamageableItem() || entity instanceof Player p && p.isCreative()) return;
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() >= getMaxDamage()) { shrink(1); setDamageValue(0); }
    }
    public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return getEnchantments().getLevel(enchantment); }
    /**
     * Replaces the old level; vanilla keeps the higher of old and new.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) { set(DataComponents.ENCHANTMENTS, getEnchantments().with(enchantment, level)); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
    public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
    /**
     * Ignores custom names, which vanilla shows first.
     */
    public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
    /**
     * Adds only the name and a disc's song; vanilla also lists enchantments, lore, attributes and
     * advanced-flag details.
     */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        JukeboxPlayable playable = get(DataComponents.JUKEBOX_PLAYABLE);
        if (playable != null && playable.showInTooltip()) lines.add(playable.song().value().description());
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }
    public String toString() { return getCount() + " " + getItem(); }
}
