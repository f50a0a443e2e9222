// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor: a level that reads, writes, schedules ticks and plays sounds.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.ticks.LevelTickAccess;

public interface LevelAccessor extends LevelReader, LevelWriter {
    void scheduleTick(BlockPos pos, Block block, int delay);
    LevelTickAccess<Block> getBlockTicks();
    RandomSource getRandom();
    void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
