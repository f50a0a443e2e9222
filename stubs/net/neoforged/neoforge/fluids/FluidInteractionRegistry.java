// Stand-in for NeoForge's net.neoforged.neoforge.fluids.FluidInteractionRegistry: per fluid type, interactions run when the fluid is placed next to blocks.
package net.neoforged.neoforge.fluids;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
public class FluidInteractionRegistry {
    /**
     * Starts empty here; NeoForge pre-registers lava's vanilla interactions, such as water turning
     * it into obsidian or cobblestone.
     */
    private static final Map<FluidType, List<InteractionInformation>> INTERACTIONS = new HashMap<>();
    private static final Direction[] FLOW = {Direction.DOWN, Direction.SOUTH, Direction.NORTH, Direction.EAST, Direction.WEST};
    public static synchronized void addInteraction(FluidType source, InteractionInformation interaction) { INTERACTIONS.computeIfAbsent(source, k -> new ArrayList<>()).add(interaction); }
    public static boolean canInteract(Level level, BlockPos pos) {
        FluidState state = level.getFluidState(pos);
        for (Direction d : FLOW) {
            BlockPos rel = pos.relative(d.getOpposite());
            for (InteractionInformation i : INTERACTIONS.getOrDefault(state.getFluidType(), List.of()))
                if (i.predicate().test(level, pos, rel, state)) { i.interaction().interact(level, pos, rel, state); return true; }
        }
        return false;
    }
    public record InteractionInformation(HasFluidInteraction predicate, FluidInteraction interaction) {}
    public interface HasFluidInteraction { boolean test(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState); }
    public interface FluidInteraction { void interact(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState); }
}
