// Stand-in for Minecraft's net.minecraft.world.entity.PathfinderMob: a mob that walks to targets.
package net.minecraft.world.entity;

public abstract class PathfinderMob extends Mob { protected PathfinderMob(EntityType<? extends PathfinderMob> type, net.minecraft.world.level.Level level) { super(type, level); } }
