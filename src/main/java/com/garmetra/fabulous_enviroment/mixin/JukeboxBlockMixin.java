/*
 * Cancels JukeboxBlock.getTicker at its head for jukebox block entities on the server and returns
 * a ticker that calls JukeboxBlockEntity.tick, so the playlist injection runs every server tick
 * whatever the block state.
 */
package com.garmetra.fabulous_enviroment.mixin;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(JukeboxBlock.class)
public class JukeboxBlockMixin {
    @Inject(method = "getTicker", at = @At("HEAD"), cancellable = true)
    private <T extends BlockEntity> void fabulousEnviroment$alwaysTickForPlaylist(Level level, BlockState state, BlockEntityType<T> type, CallbackInfoReturnable<BlockEntityTicker<T>> cir) {
        // The client side falls through to vanilla; the type check is what makes the unchecked
        // cast on the next lines hold.
        if (!level.isClientSide() && type == BlockEntityType.JUKEBOX) {
            BlockEntityTicker<JukeboxBlockEntity> ticker = (tickLevel, tickPos, tickState, tickBlockEntity) -> JukeboxBlockEntity.tick(tickLevel, tickPos, tickState, tickBlockEntity);
            cir.setReturnValue((BlockEntityTicker<T>) ticker);
        }
    }
}
