// Stand-in for Minecraft's net.minecraft.world.level.WorldGenLevel: the level a feature places into.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
    long getSeed();
}
