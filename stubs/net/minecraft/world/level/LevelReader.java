// Stand-in for Minecraft's net.minecraft.world.level.LevelReader: reads blocks, biomes, heights and light of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    Holder<Biome> getBiome(BlockPos pos);
    int getHeight(Heightmap.Types type, int x, int z);
    int getBrightness(LightLayer layer, BlockPos pos);
    boolean isClientSide();
    RegistryAccess registryAccess();
    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    /**
     * Sky light counts undarkened; the game first subtracts darkening for night and weather.
     */
    default int getMaxLocalRawBrightness(BlockPos pos) { return Math.max(getBrightness(LightLayer.SKY, pos), getBrightness(LightLayer.BLOCK, pos)); }
}
