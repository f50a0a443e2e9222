// Stand-in for Minecraft's net.minecraft.world.level.block.entity.JukeboxBlockEntity: holds a record and plays it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;

public class JukeboxBlockEntity extends BlockEntity {
    private ItemStack item = ItemStack.EMPTY;
    private final JukeboxSongPlayer jukeboxSongPlayer;
    public JukeboxBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.JUKEBOX, pos, state); jukeboxSongPlayer = new JukeboxSongPlayer(this::setChanged, pos); }
    public JukeboxSongPlayer getSongPlayer() { return jukeboxSongPlayer; }
    public ItemStack getTheItem() { return item; }
    public void setTheItem(ItemStack stack) {
        item = stack;
        if (level != null) {
            BlockState s = level.getBlockState(worldPosition);
            if (s.hasProperty(JukeboxBlock.HAS_RECORD)) level.setBlock(worldPosition, s.setValue(JukeboxBlock.HAS_RECORD, !stack.isEmpty()), 2);
            jukeboxSongPlayer.stop(level, s);
            JukeboxSong.fromStack(level.registryAccess(), stack).ifPresent(song -> jukeboxSongPlayer.play(level, song));
        }
        setChanged();
    }
    public ItemStack removeTheItem() { ItemStack taken = item; setTheItem(ItemStack.EMPTY); return taken; }
    public static void tick(Level level, BlockPos pos, BlockState state, JukeboxBlockEntity jukebox) { jukebox.jukeboxSongPlayer.tick(level, state); }
    /**
     * Unlike the game, the record and song progress are neither loaded nor saved here, so they are
     * lost on reload.
     */
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { super.loadAdditional(tag, registries); }
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { super.saveAdditional(tag, registries); }
}
