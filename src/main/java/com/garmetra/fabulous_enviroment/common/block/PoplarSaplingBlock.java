/*
 * Sapling that grows into one of three poplar trees, picked at random on each growth attempt.
 * Random growth and bonemeal both reach advanceTree, which hands off to growPoplar. growPoplar
 * looks up the chosen configured feature in the level's registry and places it directly, bypassing
 * the oak grower given to the superclass. Bonemeal is always accepted and succeeds 45% of the
 * time.
 */
package com.garmetra.fabulous_enviroment.common.block;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PoplarSaplingBlock extends SaplingBlock {
    public static final MapCodec<PoplarSaplingBlock> CODEC = simpleCodec(PoplarSaplingBlock::new);
    /**
     * Each key must match a configured feature present in the loaded data; otherwise growPoplar
     * finds nothing and the sapling stays.
     */
    private static final ResourceKey<ConfiguredFeature<?, ?>> ORANGE_POPLAR = ResourceKey.create(
            Registries.CONFIGURED_FEATURE,
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "orange_poplar_tree")
    );
    private static final ResourceKey<ConfiguredFeature<?, ?>> RED_POPLAR = ResourceKey.create(
            Registries.CONFIGURED_FEATURE,
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "red_poplar_tree")
    );
    private static final ResourceKey<ConfiguredFeature<?, ?>> YELLOW_POPLAR = ResourceKey.create(
            Registries.CONFIGURED_FEATURE,
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "yellow_poplar_tree")
    );

    public PoplarSaplingBlock(BlockBehaviour.Properties properties) {
        // The oak grower only satisfies the superclass constructor; advanceTree is overridden, so
        // this class's growth path never consults it.
        super(TreeGrower.OAK, properties);
    }

    @Override
    public MapCodec<? extends SaplingBlock> codec() {
        return CODEC;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Each bonemeal use has a 45% chance: a roll of 0.3 grows the tree, while 0.5 only
        // consumes the bonemeal.
        return random.nextFloat() < 0.45F;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Bonemeal shares the natural growth path, so both pick a random variant the same way.
        this.advanceTree(level, pos, state, random);
    }

    @Override
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        this.growPoplar(level, pos, random);
    }

    // Grows one of the three poplar variants at random.
    private void growPoplar(ServerLevel level, BlockPos pos, RandomSource random) {
        // nextInt(3) yields 0, 1 or 2 with equal chance, so each colour appears about a third of
        // the time.
        ResourceKey<ConfiguredFeature<?, ?>> feature = switch (random.nextInt(3)) {
            case 0 -> ORANGE_POPLAR;
            case 1 -> RED_POPLAR;
            default -> YELLOW_POPLAR;
        };

        Optional<Holder.Reference<ConfiguredFeature<?, ?>>> configuredFeature = level.registryAccess()
                .registryOrThrow(Registries.CONFIGURED_FEATURE)
                .getHolder(feature);
        // A missing feature makes growth a silent no-op; the sapling is left untouched because
        // removal happens only after this check.
        if (configuredFeature.isEmpty()) {
            return;
        }

        // The sapling is cleared first so the feature finds its start position empty, and is put
        // back when the tree cannot be placed.
        BlockState sapling = level.getBlockState(pos);
        level.removeBlock(pos, false);
        // place needs the chunk generator and returns false when the tree does not fit.
        if (!configuredFeature.get().value().place(
                level,
                level.getChunkSource().getGenerator(),
                random,
                pos
        )) {
            level.setBlock(pos, sapling, Block.UPDATE_ALL);
        }
    }
}
