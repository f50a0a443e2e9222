// Stand-in for Minecraft's net.minecraft.world.entity.monster.RangedAttackMob: a mob that can attack from range.
package net.minecraft.world.entity.monster;

public interface RangedAttackMob { void performRangedAttack(net.minecraft.world.entity.LivingEntity target, float power); }
