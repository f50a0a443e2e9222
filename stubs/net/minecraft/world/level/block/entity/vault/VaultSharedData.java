// Stand-in for Minecraft's net.minecraft.world.level.block.entity.vault.VaultSharedData: players connected to a vault.
package net.minecraft.world.level.block.entity.vault;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VaultSharedData {
    private Set<UUID> connectedPlayers = new HashSet<>();
    Set<UUID> getConnectedPlayers() { return connectedPlayers; }
    void updateConnectedPlayersWithinRange(Level level, BlockPos pos, double range) {
        Set<UUID> near = new HashSet<>();
        for (Player p : level.players()) if (p.position().distanceTo(Vec3.atCenterOf(pos)) <= range) near.add(p.getUUID());
        connectedPlayers = near;
    }
}
