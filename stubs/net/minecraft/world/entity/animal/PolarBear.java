// Stand-in for Minecraft's net.minecraft.world.entity.animal.PolarBear: the polar bear (no AI here).
package net.minecraft.world.entity.animal;

public class PolarBear extends net.minecraft.world.entity.PathfinderMob { public PolarBear(net.minecraft.world.entity.EntityType<? extends PolarBear> type, net.minecraft.world.level.Level level) { super(type, level); } }
