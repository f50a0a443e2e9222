/*
 * Crystal cluster block built on AmethystClusterBlock, with its own set of ice crystal sounds, and
 * with projectile hits producing no reaction.
 */
package com.garmetra.fabulous_enviroment.common.block;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.util.DeferredSoundType;

public class IceCrystalBlock extends AmethystClusterBlock {
    public IceCrystalBlock(BlockBehaviour.Properties properties) {
        // The two numbers set the cluster's shape sizes in the superclass. ICE_CRYSTAL_SOUND is
        // static, so it is initialised when the class loads, before any constructor runs, even
        // though it is declared below.
        super(7.0F, 3.0F, properties.sound(ICE_CRYSTAL_SOUND));
    }

    /**
     * Left empty so a projectile striking the block triggers none of the parent class's reaction.
     */
    @Override
    protected void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
    }

    /**
     * Volume and pitch are both 1. DeferredSoundType takes holders, so the sound events are only
     * looked up when played, after registration.
     */
    private static final DeferredSoundType ICE_CRYSTAL_SOUND =
            new DeferredSoundType(
                    1.0F,
                    1.0F,
                    FabulousEnviromentSounds.ICE_CRYSTAL_BREAK,
                    FabulousEnviromentSounds.ICE_CRYSTAL_STEP,
                    FabulousEnviromentSounds.ICE_CRYSTAL_PLACE,
                    FabulousEnviromentSounds.ICE_CRYSTAL_HIT,
                    FabulousEnviromentSounds.ICE_CRYSTAL_FALL
            );
}
