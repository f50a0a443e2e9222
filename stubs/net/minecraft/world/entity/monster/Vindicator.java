// Stand-in for Minecraft's net.minecraft.world.entity.monster.Vindicator: an illager raider (no AI here).
package net.minecraft.world.entity.monster;

public class Vindicator extends AbstractIllager { public Vindicator(net.minecraft.world.entity.EntityType<? extends Vindicator> type, net.minecraft.world.level.Level level) { super(type, level); } }
