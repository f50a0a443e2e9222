package com.garmetra.fabulous_enviroment.common.block;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Ice that gives way under careless walkers. It lids crevasses; water beside blue ice becomes it.
 */
public class BrittleIceBlock extends Block {
    // Ticks from the first crack to the break: half a second to step off.
    private static final int BREAK_DELAY = 10;

    public BrittleIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Sneaking entities step carefully. A pending crack is not restarted, so standing still
        // does not delay the break.
        if (!level.isClientSide() && !entity.isSteppingCarefully() && !level.getBlockTicks().hasScheduledTick(pos, this)) {
            level.playSound(null, pos, FabulousEnviromentSounds.BRITTLE_ICE_CRACKING.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            level.scheduleTick(pos, this, BREAK_DELAY);
        }
        super.stepOn(level, pos, state, entity);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // No drop.
        level.destroyBlock(pos, false);
    }
}
