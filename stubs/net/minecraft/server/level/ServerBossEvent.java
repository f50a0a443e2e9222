// Stand-in for Minecraft's net.minecraft.server.level.ServerBossEvent: a boss bar with its players.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();
	private boolean visible = true;
	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(UUID.randomUUID(), name, color, overlay); }
	/**
	 * No packet is sent here, while Minecraft sends the bar to the client.
	 */
	public void addPlayer(ServerPlayer p) { players.add(p); p.bossEvents.add(this); }
	public void removePlayer(ServerPlayer p) { players.remove(p); p.bossEvents.remove(this); }
	public void removeAllPlayers() { players.forEach(p -> p.bossEvents.remove(this)); players.clear(); }
	public Collection<ServerPlayer> getPlayers() { return Collections.unmodifiableSet(players); }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }
}
