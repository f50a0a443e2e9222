// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server side of a level; bossEvents: the boss bars sent to its client.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final java.util.Set<ServerBossEvent> bossEvents = new java.util.HashSet<>();
	public ServerPlayer(ServerLevel level) { super(level); }
}
