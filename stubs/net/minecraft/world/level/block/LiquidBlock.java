// Stand-in for Minecraft's net.minecraft.world.level.block.LiquidBlock: a fluid block; runs fluid interactions.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.FluidInteractionRegistry;

public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    protected final Fluid fluid;
    public LiquidBlock(Fluid fluid, Properties properties) { super(properties); this.fluid = fluid; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LEVEL); }
    protected FluidState getFluidState(BlockState s) { int l = s.getValue(LEVEL); return l == 0 ? fluid.defaultFluidState() : fluid.getFlowing(l >= 8 ? 8 : 8 - l); }
    /**
     * Unlike the game, the interaction result is thrown away and no fluid tick is scheduled, so
     * nothing spreads from these hooks.
     */
    protected void onPlace(BlockState s, Level l, BlockPos p, BlockState old, boolean moved) { FluidInteractionRegistry.canInteract(l, p); }
    protected void neighborChanged(BlockState s, Level l, BlockPos p, Block n, BlockPos np, boolean moved) { FluidInteractionRegistry.canInteract(l, p); }
}
