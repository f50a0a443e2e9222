// Stand-in for Minecraft's net.minecraft.world.ticks.LevelTickAccess: tells whether a tick is pending at a position.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    boolean hasScheduledTick(BlockPos pos, T type);
}
