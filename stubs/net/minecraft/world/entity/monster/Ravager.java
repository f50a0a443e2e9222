// Stand-in for Minecraft's net.minecraft.world.entity.monster.Ravager: a raider (no AI here).
package net.minecraft.world.entity.monster;

public class Ravager extends net.minecraft.world.entity.raid.Raider { public Ravager(net.minecraft.world.entity.EntityType<? extends Ravager> type, net.minecraft.world.level.Level level) { super(type, level); } }
