// Stand-in for Minecraft's net.minecraft.world.entity.monster.Witch: a raider (no AI here).
package net.minecraft.world.entity.monster;

public class Witch extends net.minecraft.world.entity.raid.Raider { public Witch(net.minecraft.world.entity.EntityType<? extends Witch> type, net.minecraft.world.level.Level level) { super(type, level); } }
