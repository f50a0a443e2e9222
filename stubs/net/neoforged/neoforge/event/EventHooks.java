// Stand-in for NeoForge's net.neoforged.neoforge.event.EventHooks: helpers that post events for the game's code paths.
package net.neoforged.neoforge.event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
public class EventHooks {
    public static BlockState fireFluidPlaceBlockEvent(LevelAccessor level, BlockPos pos, BlockPos liquidPos, BlockState state) {
        BlockEvent.FluidPlaceBlockEvent event = NeoForge.EVENT_BUS.post(new BlockEvent.FluidPlaceBlockEvent(level, pos, liquidPos, state));
        // Reads the block after posting; the game keeps the pre-post state.
        return event.isCanceled() ? level.getBlockState(pos) : event.getNewState();
    }
}
