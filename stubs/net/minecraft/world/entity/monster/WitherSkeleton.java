// Stand-in for Minecraft's net.minecraft.world.entity.monster.WitherSkeleton: a hostile mob (no AI here).
package net.minecraft.world.entity.monster;

public class WitherSkeleton extends Monster { public WitherSkeleton(net.minecraft.world.entity.EntityType<? extends WitherSkeleton> type, net.minecraft.world.level.Level level) { super(type, level); } }
