/*
 * Keeps a server-side boss bar for each warden ticking on a server level, shown to every player in
 * that level at any distance. Each post-tick makes the warden's bar on first sight, stores it
 * under the UUID in a static map shared by all server levels, then updates its progress from
 * health and matches its players to the level. The bar is hidden and taken out of the map when the
 * warden is seen dead on a tick or leaves a server level.
 */
package com.garmetra.fabulous_enviroment.common;

import com.garmetra.fabulous_enviroment.FabulousEnviroment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.monster.warden.Warden;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = FabulousEnviroment.MOD_ID)
public class WardenBossBar {

    /**
     * Holds a bar from the warden's first server tick until removeBossBar drops it.
     */
    private static final Map<UUID, ServerBossEvent> BOSS_BARS = new HashMap<>();

    @SubscribeEvent
    public static void onWardenTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Warden warden)) {
            return;
        }

        if (!(warden.level() instanceof ServerLevel level)) {
            return;
        }

        // A dead warden's bar was already dropped, so none is made again during its death
        // animation.
        if (!warden.isAlive() && !BOSS_BARS.containsKey(warden.getUUID())) {
            return;
        }

        // A bar is built only when this UUID has none yet.
        ServerBossEvent bossBar = BOSS_BARS.computeIfAbsent(warden.getUUID(), uuid -> createBossBar());
        updateBossBar(warden, level, bossBar);
    }

    private static ServerBossEvent createBossBar() {
        Component title = Component.literal("Warden").withStyle(ChatFormatting.WHITE);
        ServerBossEvent bossBar = new ServerBossEvent(title, BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
        bossBar.setPlayBossMusic(false);
        bossBar.setDarkenScreen(false);
        bossBar.setCreateWorldFog(false);
        return bossBar;
    }

    /**
     * Health over max health, clamped to 0..1; for example, 250 of 500 health gives 0.5, and a
     * non-positive max health leaves 0. A warden that died this tick gets one last update before
     * its bar is removed.
     */
    private static void updateBossBar(Warden warden, ServerLevel level, ServerBossEvent bossBar) {
        float maxHealth = warden.getMaxHealth();
        float health = warden.getHealth();

        float progress = 0.0F;
        if (maxHealth > 0.0F) {
            progress = Math.max(0.0F, Math.min(1.0F, health / maxHealth));
        }

        bossBar.setProgress(progress);
        updatePlayers(level, bossBar);

        if (!warden.isAlive()) {
            removeBossBar(warden);
        }
    }

    /**
     * Adds level players missing from the bar, then removes those who were removed or moved to
     * another level, iterating over an array copy so that removePlayer does not alter the set
     * being looped over.
     */
    private static void updatePlayers(ServerLevel level, ServerBossEvent bossBar) {
        for (ServerPlayer player : level.players()) {
            if (!bossBar.getPlayers().contains(player)) {
                bossBar.addPlayer(player);
            }
        }

        for (ServerPlayer player : bossBar.getPlayers().toArray(new ServerPlayer[0])) {
            if (player.isRemoved() || player.level() != level) {
                bossBar.removePlayer(player);
            }
        }
    }

    @SubscribeEvent
    public static void onWardenLeaveLevel(EntityLeaveLevelEvent event) {
        // Only the server's copy leaving drops the bar. In single-player the client's copy leaves
        // the client level, and the server's bar stays.
        if (event.getEntity() instanceof Warden warden && !warden.level().isClientSide()) {
            removeBossBar(warden);
        }
    }

    /**
     * A UUID with no bar is skipped, so a second call after the tick-time removal does nothing;
     * hiding the bar comes before clearing its players.
     */
    private static void removeBossBar(Warden warden) {
        ServerBossEvent bossBar = BOSS_BARS.remove(warden.getUUID());
        if (bossBar == null) {
            return;
        }

        bossBar.setVisible(false);
        bossBar.removeAllPlayers();
    }
}
