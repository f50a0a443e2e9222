// Stand-in for Minecraft's net.minecraft.world.item.JukeboxPlayable: the song component of a disc (the song held directly, not by key).
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public record JukeboxPlayable(Holder<JukeboxSong> song, boolean showInTooltip) {}
