// Stand-in for Minecraft's net.minecraft.world.level.block.grower.TreeGrower: grows a configured tree.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    public static final TreeGrower OAK = new TreeGrower("oak", Optional.empty(), Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.withDefaultNamespace("oak"))), Optional.empty());
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;
    /**
     * The mega-tree and flower keys are dropped; the game uses them for 2x2 trees and flower
     * variants.
     */
    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) { this.tree = tree; }
    // The sapling is cleared first and put back if the tree does not fit.
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        var feature = tree.flatMap(k -> level.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).getHolder(k));
        if (feature.isEmpty()) return false;
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        if (feature.get().value().place(level, generator, random, pos)) return true;
        level.setBlock(pos, state, 4);
        return false;
    }
}
