// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.Feature: places a shape into a level; the codec reads its settings.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * Builds a straight trunk of baseHeight plus up to heightRand extra blocks, and gives up if
     * any trunk cell is not empty. It then adds a rough ball of foliage around the trunk's top.
     * Minecraft's tree feature instead works through trunk and foliage placers and decorators.
     */
    public static final Feature<TreeConfiguration> TREE = Registry.register(BuiltInRegistries.FEATURE, "tree", new Feature<>(TreeConfiguration.CODEC) {
        public boolean place(FeaturePlaceContext<TreeConfiguration> c) {
            TreeConfiguration t = c.config();
            WorldGenLevel level = c.level();
            int height = t.baseHeight() + c.random().nextInt(t.heightRand() + 1), r = t.radius();
            for (int y = 0; y < height; y++) if (!level.isEmptyBlock(c.origin().above(y))) return false;
            for (int y = 0; y < height; y++) level.setBlock(c.origin().above(y), t.trunk(), 3);
            BlockPos top = c.origin().above(height - 1);
            for (int x = -r; x <= r; x++) for (int y = -r; y <= r; y++) for (int z = -r; z <= r; z++) {
                BlockPos p = top.offset(x, y, z);
                if (x * x + y * y + z * z <= r * r + 1 && level.isEmptyBlock(p)) level.setBlock(p, t.foliage(), 3);
            }
            return true;
        }
    });
    private final Codec<FC> codec;
    public Feature(Codec<FC> codec) { this.codec = codec; }
    public Codec<FC> codec() { return codec; }
    public abstract boolean place(FeaturePlaceContext<FC> context);
    /**
     * Places without first checking that the origin may be written, unlike Minecraft, which
     * returns false in that case.
     */
    public boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return place(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }
}
