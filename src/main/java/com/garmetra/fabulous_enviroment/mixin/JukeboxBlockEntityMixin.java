/*
 * Turns a jukebox with a single chest directly above it into a looping playlist. After vanilla's
 * server tick, the injected tick method finds that chest and hands a finished disc back to the
 * chest, preferably into the slot it came from. It then takes the next disc after that slot in
 * circular order and tells players who are viewing the chest which slot plays next, using
 * PlayingNextPayload. The slot index is kept per jukebox in a unique field, exposed through
 * JukeboxPlaylistHolder, and saved in block entity NBT so the cycle resumes after a reload.
 */
package com.garmetra.fabulous_enviroment.mixin;

import com.garmetra.fabulous_enviroment.other.JukeboxPlaylistHolder;
import com.garmetra.fabulous_enviroment.other.PlayingNextPayload;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(JukeboxBlockEntity.class)
public abstract class JukeboxBlockEntityMixin implements JukeboxPlaylistHolder {
    /**
     * -1 means no slot yet; findNextDisc then starts its scan at slot 0, because floorMod(-1 + 1,
     * size) is 0.
     */
    @Unique
    private int fabulousEnviroment$playlistSlot = -1;

    @Override
    public int fabulousEnviroment$getPlaylistSlot() {
        return this.fabulousEnviroment$playlistSlot;
    }

    @Override
    public void fabulousEnviroment$setPlaylistSlot(int slot) {
        this.fabulousEnviroment$playlistSlot = slot;
    }

    /**
     * Runs at the tail of the static tick so vanilla has already advanced the song player; it
     * depends on the ticker that JukeboxBlockMixin forces on the server.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private static void fabulousEnviroment$tickPlaylist(Level level, BlockPos pos, BlockState state, JukeboxBlockEntity jukebox, CallbackInfo ci) {
        // Playlist moves happen only on the server; the client learns of them through the payload
        // below.
        if (level.isClientSide()) {
            return;
        }

        ChestBlockEntity chest = fabulousEnviroment$getPlaylistChest(level, pos);
        if (chest == null) {
            return;
        }

        JukeboxPlaylistHolder self = (JukeboxPlaylistHolder)jukebox;
        boolean changed = fabulousEnviroment$advancePlaylist(jukebox, chest, self);
        // Syncs whenever a disc moved, and otherwise every 5 game ticks; for example, time 100
        // sends and times 101 to 104 do not.
        if (changed || level.getGameTime() % 5L == 0L) {
            // The upcoming slot is searched from the current playlist slot, so the disc now
            // playing is skipped; an empty jukebox reports -1.
            int playingNext = jukebox.getTheItem().isEmpty() ? -1 : fabulousEnviroment$findNextDisc(chest, self.fabulousEnviroment$getPlaylistSlot());
            for (Player player : level.players()) {
                // Only players whose open ChestMenu wraps this exact chest instance are sent the
                // packet, and containerId ties it to that open screen.
                if (player instanceof ServerPlayer serverPlayer && serverPlayer.containerMenu instanceof ChestMenu menu && menu.getContainer() == chest) {
                    PacketDistributor.sendToPlayer(serverPlayer, new PlayingNextPayload(menu.containerId, playingNext));
                }
            }
        }
    }

    /**
     * Returns true when an item moved between the jukebox and the chest: first any finished disc
     * goes back, then the next disc comes out.
     */
    @Unique
    private static boolean fabulousEnviroment$advancePlaylist(JukeboxBlockEntity jukebox, ChestBlockEntity chest, JukeboxPlaylistHolder self) {
        ItemStack current = jukebox.getTheItem();
        boolean changed = false;

        if (!current.isEmpty()) {
            // A disc that is still playing, or an item without JUKEBOX_PLAYABLE, stays where it
            // is, and no new disc is loaded this tick.
            if (jukebox.getSongPlayer().isPlaying() || !current.has(DataComponents.JUKEBOX_PLAYABLE)) {
                return false;
            }

            int returnSlot = fabulousEnviroment$findReturnSlot(chest, self.fabulousEnviroment$getPlaylistSlot());
            // When the chest is full the disc stays in the jukebox, and nothing else is tried
            // until a slot frees up.
            if (returnSlot < 0) {
                return false;
            }

            // The chest gets a copy because removeTheItem clears the jukebox's own stack right
            // after.
            chest.setItem(returnSlot, current.copy());
            self.fabulousEnviroment$setPlaylistSlot(returnSlot);
            jukebox.removeTheItem();
            changed = true;
        }

        // After a return, the search starts past the slot just filled, so the same disc is not
        // picked again at once unless it is the only one.
        int nextSlot = fabulousEnviroment$findNextDisc(chest, self.fabulousEnviroment$getPlaylistSlot());
        if (nextSlot < 0) {
            return changed;
        }

        // Takes a single item, so a stack of identical discs is played out one at a time.
        ItemStack disc = chest.removeItem(nextSlot, 1);
        if (disc.isEmpty()) {
            return changed;
        }

        self.fabulousEnviroment$setPlaylistSlot(nextSlot);
        jukebox.setTheItem(disc);
        // Both block entities are marked changed so their new contents are saved.
        jukebox.setChanged();
        chest.setChanged();
        return true;
    }

    @Unique
    private static ChestBlockEntity fabulousEnviroment$getPlaylistChest(Level level, BlockPos pos) {
        BlockPos above = pos.above();
        BlockState aboveState = level.getBlockState(above);
        // Double chest halves and non-chest blocks are rejected, so the playlist is always one
        // chest's own inventory.
        if (!(aboveState.getBlock() instanceof ChestBlock) || !aboveState.hasProperty(ChestBlock.TYPE) || aboveState.getValue(ChestBlock.TYPE) != ChestType.SINGLE) {
            return null;
        }

        // Returns null if the block entity is missing or of another type.
        return level.getBlockEntity(above) instanceof ChestBlockEntity chest ? chest : null;
    }

    /**
     * Scans every slot once, starting at lastSlot + 1 and wrapping, with lastSlot itself checked
     * last. With size 27 and lastSlot 25 the order is 26, 0, 1, ..., 25. A size of 0 returns -1.
     */
    @Unique
    private static int fabulousEnviroment$findNextDisc(ChestBlockEntity chest, int lastSlot) {
        int size = chest.getContainerSize();
        for (int i = 1; i <= size; i++) {
            int slot = Math.floorMod(lastSlot + i, size);
            if (chest.getItem(slot).has(DataComponents.JUKEBOX_PLAYABLE)) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Prefers the disc's original slot if it is in range and empty, otherwise the lowest empty
     * slot, and -1 when every slot is taken.
     */
    @Unique
    private static int fabulousEnviroment$findReturnSlot(ChestBlockEntity chest, int originalSlot) {
        if (originalSlot >= 0 && originalSlot < chest.getContainerSize() && chest.getItem(originalSlot).isEmpty()) {
            return originalSlot;
        }
        for (int slot = 0; slot < chest.getContainerSize(); slot++) {
            if (chest.getItem(slot).isEmpty()) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Saved under a namespaced key so it does not collide with vanilla jukebox data.
     */
    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void fabulousEnviroment$savePlaylistSlot(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        tag.putInt("fabulous_enviroment:playlist_slot", this.fabulousEnviroment$playlistSlot);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void fabulousEnviroment$loadPlaylistSlot(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        // A tag without the key loads as -1, the same as a fresh jukebox.
        this.fabulousEnviroment$playlistSlot = tag.contains("fabulous_enviroment:playlist_slot") ? tag.getInt("fabulous_enviroment:playlist_slot") : -1;
    }
}
