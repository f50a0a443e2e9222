// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: a data-pack enchantment (description and max level).
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description, int maxLevel) {}
