// Stand-in for Minecraft's net.minecraft.world.entity.npc.AbstractVillager: villagers.
package net.minecraft.world.entity.npc;

/**
 * No trading here, unlike Minecraft's class, which is a merchant.
 */
public abstract class AbstractVillager extends net.minecraft.world.entity.PathfinderMob { protected AbstractVillager(net.minecraft.world.entity.EntityType<? extends AbstractVillager> type, net.minecraft.world.level.Level level) { super(type, level); } }
