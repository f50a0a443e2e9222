// Stand-in for Minecraft's net.minecraft.world.entity.monster.Pillager: an illager raider (no AI here).
package net.minecraft.world.entity.monster;

public class Pillager extends AbstractIllager { public Pillager(net.minecraft.world.entity.EntityType<? extends Pillager> type, net.minecraft.world.level.Level level) { super(type, level); } }
