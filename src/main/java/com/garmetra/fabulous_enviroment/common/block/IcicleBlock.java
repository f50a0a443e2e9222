/*
 * Defines an ice spike that hangs or stands and must be held from the side opposite its tip.
 * Placement takes the tip direction from the clicked face and refuses spots where the spike could
 * not survive. After that, each neighbour change re-checks its support, and a failed check
 * schedules a one-tick break that tick confirms before destroying the block with drops. Random
 * ticks melt it in bright block light, and its shape follows THICKNESS and, for a tip, its
 * direction.
 */
package com.garmetra.fabulous_enviroment.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A hanging (tip DOWN) or standing (tip UP) spike of ice held by a solid base or an icicle
 * pointing the same way.
 */
public class IcicleBlock extends Block {
    /**
     * DOWN means the icicle hangs with its support above; UP means it stands with its support
     * below.
     */
    public static final DirectionProperty TIP_DIRECTION = BlockStateProperties.VERTICAL_DIRECTION;
    public static final EnumProperty<DripstoneThickness> THICKNESS = BlockStateProperties.DRIPSTONE_THICKNESS;
    // True when the base rests on a block that is not an icicle.
    public static final BooleanProperty ATTACHED = BlockStateProperties.ATTACHED;
    // Pixels: 12 wide at the base, narrowing to 6 at the tip, which is 11 long.
    private static final VoxelShape BASE_SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);
    private static final VoxelShape MIDDLE_SHAPE = Block.box(3.0, 0.0, 3.0, 13.0, 16.0, 13.0);
    private static final VoxelShape FRUSTUM_SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
    private static final VoxelShape TIP_MERGE_SHAPE = Block.box(5.0, 0.0, 5.0, 11.0, 16.0, 11.0);
    private static final VoxelShape TIP_SHAPE_UP = Block.box(5.0, 0.0, 5.0, 11.0, 11.0, 11.0);
    private static final VoxelShape TIP_SHAPE_DOWN = Block.box(5.0, 5.0, 5.0, 11.0, 16.0, 11.0);

    public IcicleBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A fresh state is a detached tip hanging down. Placement sets the direction and ATTACHED,
        // and nothing here moves THICKNESS off TIP.
        this.registerDefaultState(this.stateDefinition.any().setValue(TIP_DIRECTION, Direction.DOWN).setValue(THICKNESS, DripstoneThickness.TIP).setValue(ATTACHED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(TIP_DIRECTION, THICKNESS, ATTACHED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The top of a block makes it stand; any other face makes it hang.
        Direction tip = context.getClickedFace() == Direction.UP ? Direction.UP : Direction.DOWN;
        // getClickedPos is where the icicle will go, so the base is its neighbour against the tip:
        // clicking the top of a block at y 63 places it at y 64 with tip UP and base at y 63.
        BlockPos base = context.getClickedPos().relative(tip.getOpposite());
        BlockState state = this.defaultBlockState().setValue(TIP_DIRECTION, tip).setValue(ATTACHED, !context.getLevel().getBlockState(base).is(this));
        // Null refuses the placement.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction tip = state.getValue(TIP_DIRECTION);
        BlockPos basePos = pos.relative(tip.getOpposite());
        BlockState base = level.getBlockState(basePos);
        // The base must offer a full face toward the icicle or be an icicle pointing the same way,
        // so a chain of spikes can hang from one sturdy block; an icicle pointing the other way
        // gives no support.
        return base.isFaceSturdy(level, basePos, tip) || (base.is(this) && base.getValue(TIP_DIRECTION) == tip);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A column breaks one icicle per tick.
        if (!state.canSurvive(level, pos)) {
            // Breaking this icicle updates the next one in the column, which schedules its own
            // tick, and that gives the column its pace.
            level.scheduleTick(pos, this, 1);
        }
        return state;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Re-checked because the base may have been restored before the tick ran.
        if (!state.canSurvive(level, pos)) {
            // true drops the block's loot, unlike the melt below.
            level.destroyBlock(pos, true);
        }
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Block light above 11 melts it, as it melts vanilla ice.
        if (level.getBrightness(LightLayer.BLOCK, pos) > 11) {
            // Removed without drops.
            level.removeBlock(pos, false);
        }
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(THICKNESS)) {
            case BASE -> BASE_SHAPE;
            case MIDDLE -> MIDDLE_SHAPE;
            case FRUSTUM -> FRUSTUM_SHAPE;
            case TIP_MERGE -> TIP_MERGE_SHAPE;
            // A downward tip fills the top 11 pixels so it meets the block above, and an upward
            // tip fills the bottom 11 so it meets the block below.
            case TIP -> state.getValue(TIP_DIRECTION) == Direction.DOWN ? TIP_SHAPE_DOWN : TIP_SHAPE_UP;
        };
    }
}
