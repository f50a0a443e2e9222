// Stand-in for NeoForge's net.neoforged.neoforge.event.level.BlockEvent: block events; FarmlandTrampleEvent from FarmBlock.fallOn, FluidPlaceBlockEvent when a fluid makes a block.
package net.neoforged.neoforge.event.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
public abstract class BlockEvent extends Event {
    /**
     * Level, position and state are dropped here; NeoForge keeps them for getLevel, getPos and
     * getState.
     */
    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {}
    public static class FarmlandTrampleEvent extends BlockEvent implements ICancellableEvent {
        private final Entity entity;
        public FarmlandTrampleEvent(LevelAccessor level, BlockPos pos, BlockState state, float fallDistance, Entity entity) { super(level, pos, state); this.entity = entity; }
        public Entity getEntity() { return entity; }
    }
    public static class FluidPlaceBlockEvent extends BlockEvent implements ICancellableEvent {
        private BlockState newState;
        public FluidPlaceBlockEvent(LevelAccessor level, BlockPos pos, BlockPos liquidPos, BlockState state) { super(level, pos, level.getBlockState(pos)); newState = state; }
        public BlockState getNewState() { return newState; }
    }
}
