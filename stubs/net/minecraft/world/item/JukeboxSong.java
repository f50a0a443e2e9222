// Stand-in for Minecraft's net.minecraft.world.item.JukeboxSong: a song's sound, description and length.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
    public int lengthInTicks() { return (int) Math.ceil(lengthInSeconds * 20); }
    /**
     * Ignores the registries argument since the song is held directly; vanilla resolves the song
     * key through them.
     */
    public static Optional<Holder<JukeboxSong>> fromStack(HolderLookup.Provider registries, ItemStack stack) { return Optional.ofNullable(stack.get(DataComponents.JUKEBOX_PLAYABLE)).map(JukeboxPlayable::song); }
}
