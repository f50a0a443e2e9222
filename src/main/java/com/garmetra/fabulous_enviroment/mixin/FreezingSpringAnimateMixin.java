package com.garmetra.fabulous_enviroment.mixin;

import com.garmetra.fabulous_enviroment.other.FreezingSpring;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client only. Blue ice has no animateTick of its own, so spring effects hook Block's.
 */
@Mixin(Block.class)
public class FreezingSpringAnimateMixin {
    // animate does nothing unless the blue ice plugs a spring.
    @Inject(method = "animateTick", at = @At("HEAD"))
    private void fabulousEnviroment$animateFreezingSpring(BlockState state, Level level, BlockPos pos, RandomSource random, CallbackInfo ci) {
        if (state.is(Blocks.BLUE_ICE)) {
            FreezingSpring.animate(level, pos, random);
        }
    }
}
