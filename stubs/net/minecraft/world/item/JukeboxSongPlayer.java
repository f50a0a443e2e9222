// Stand-in for Minecraft's net.minecraft.world.item.JukeboxSongPlayer: plays a song for its length in ticks, then stops.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class JukeboxSongPlayer {
    public interface OnSongChanged { void notifyChange(); }
    private final OnSongChanged onSongChanged;
    private final BlockPos pos;
    private Holder<JukeboxSong> song;
    private long ticks;
    public JukeboxSongPlayer(OnSongChanged onSongChanged, BlockPos pos) { this.onSongChanged = onSongChanged; this.pos = pos; }
    public boolean isPlaying() { return song != null; }
    public void play(LevelAccessor level, Holder<JukeboxSong> song) {
        this.song = song; ticks = 0;
        level.playSound(null, pos, song.value().soundEvent().value(), SoundSource.RECORDS, 4, 1);
        onSongChanged.notifyChange();
    }
    /**
     * Sends nothing to the level, so the playing sound is not cut off; vanilla fires a stop event.
     */
    public void stop(LevelAccessor level, BlockState state) { if (song != null) { song = null; ticks = 0; onSongChanged.notifyChange(); } }
    public void tick(LevelAccessor level, BlockState state) { if (song != null && ++ticks >= song.value().lengthInTicks()) stop(level, state); }
}
