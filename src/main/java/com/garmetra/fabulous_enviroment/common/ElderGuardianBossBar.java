/*
 * Shows a server-side boss bar for each elder guardian that ticks on a server level, seen by every
 * player in that level whatever their distance. On each post-tick a guardian gets a bar on first
 * sight, kept by UUID in a static map, and the bar's progress is set from health and its players
 * are matched to the level. The bar is hidden and dropped when the guardian is seen dead on a tick
 * or when it leaves a server level. The map is one HashMap shared by all server levels.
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
import net.minecraft.world.entity.monster.ElderGuardian;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = FabulousEnviroment.MOD_ID)
public class ElderGuardianBossBar {

    /**
     * An entry lives from the guardian's first server tick until removeBossBar takes it out.
     */
    private static final Map<UUID, ServerBossEvent> BOSS_BARS = new HashMap<>();

    @SubscribeEvent
    public static void onElderGuardianTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof ElderGuardian guardian)) {
            return;
        }

        if (!(guardian.level() instanceof ServerLevel level)) {
            return;
        }

        // A dead guardian's bar was already dropped, so none is made again during its death
        // animation.
        if (!guardian.isAlive() && !BOSS_BARS.containsKey(guardian.getUUID())) {
            return;
        }

        // computeIfAbsent builds a bar only the first time this UUID is seen.
        ServerBossEvent bossBar = BOSS_BARS.computeIfAbsent(guardian.getUUID(), uuid -> createBossBar());
        updateBossBar(guardian, level, bossBar);
    }

    private static ServerBossEvent createBossBar() {
        Component title = Component.literal("Elder Guardian").withStyle(ChatFormatting.WHITE);
        ServerBossEvent bossBar = new ServerBossEvent(title, BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
        bossBar.setPlayBossMusic(false);
        bossBar.setDarkenScreen(false);
        bossBar.setCreateWorldFog(false);
        return bossBar;
    }

    /**
     * Progress is health divided by max health, clamped to 0..1; for example, 40 of 80 health
     * gives 0.5, and a max health of 0 or less leaves 0 instead of dividing. A guardian dead on
     * this tick still gets this last update before its bar is dropped.
     */
    private static void updateBossBar(ElderGuardian guardian, ServerLevel level, ServerBossEvent bossBar) {
        float maxHealth = guardian.getMaxHealth();
        float health = guardian.getHealth();

        float progress = 0.0F;
        if (maxHealth > 0.0F) {
            progress = Math.max(0.0F, Math.min(1.0F, health / maxHealth));
        }

        bossBar.setProgress(progress);
        updatePlayers(level, bossBar);

        if (!guardian.isAlive()) {
            removeBossBar(guardian);
        }
    }

    /**
     * First adds each player in the level who is not on the bar yet, then drops players who were
     * removed or are now in another level. The second loop runs over an array copy so that
     * removePlayer does not change the set while it is being iterated.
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
    public static void onElderGuardianLeaveLevel(EntityLeaveLevelEvent event) {
        // Only the server's copy leaving drops the bar. In single-player the client's copy leaves
        // the client level, and the server's bar stays.
        if (event.getEntity() instanceof ElderGuardian guardian && !guardian.level().isClientSide()) {
            removeBossBar(guardian);
        }
    }

    /**
     * A missing entry (never made or already dropped) is ignored, so a tick-time removal followed
     * by the leave event does no harm; the bar is hidden before its players are cleared.
     */
    private static void removeBossBar(ElderGuardian guardian) {
        ServerBossEvent bossBar = BOSS_BARS.remove(guardian.getUUID());
        if (bossBar == null) {
            return;
        }

        bossBar.setVisible(false);
        bossBar.removeAllPlayers();
    }
}
