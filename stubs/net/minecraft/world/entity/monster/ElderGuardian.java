// Stand-in for Minecraft's net.minecraft.world.entity.monster.ElderGuardian: a hostile mob (no AI here).
package net.minecraft.world.entity.monster;

public class ElderGuardian extends Monster { public ElderGuardian(net.minecraft.world.entity.EntityType<? extends ElderGuardian> type, net.minecraft.world.level.Level level) { super(type, level); } }
