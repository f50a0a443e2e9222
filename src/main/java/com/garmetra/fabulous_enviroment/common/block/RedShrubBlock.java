package com.garmetra.fabulous_enviroment.common.block;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.util.DeferredSoundType;

/**
 * A bush that stays on dirt-like ground, with its own break and place sounds.
 */
public class RedShrubBlock extends BushBlock {
    public static final MapCodec<RedShrubBlock> CODEC = simpleCodec(RedShrubBlock::new);
    // Vanilla bush size.
    private static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 13.0, 14.0);

    public RedShrubBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(RED_SHRUB_SOUND));
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Own break and place sounds; step, hit and fall are vanilla grass. Suppliers are read when a
     * sound plays.
     */
    private static final DeferredSoundType RED_SHRUB_SOUND =
            new DeferredSoundType(
                    1.0F,
                    1.0F,
                    FabulousEnviromentSounds.RED_SHRUB_BREAK,
                    SoundType.GRASS::getStepSound,
                    FabulousEnviromentSounds.RED_SHRUB_PLACE,
                    SoundType.GRASS::getHitSound,
                    SoundType.GRASS::getFallSound
            );
}
