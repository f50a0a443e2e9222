/*
 * Wall-mounted mushroom with two growth stages, attached to the side of a sturdy block, whose
 * outline depends on its facing and stage, and which bounces entities that fall on it. Placement
 * accepts only horizontal clicked faces and sets FACING to the clicked face, so the support block
 * lies behind the mushroom; canSurvive rechecks that support. Stage 0 is small. Bonemeal moves it
 * to stage 1, the large shape, after which it no longer accepts bonemeal.
 */
package com.garmetra.fabulous_enviroment.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShelfMushroomBlock extends FaceAttachedHorizontalDirectionalBlock implements BonemealableBlock {
    public static final MapCodec<ShelfMushroomBlock> CODEC = simpleCodec(ShelfMushroomBlock::new);
    /**
     * The shared vanilla stage property holds only 0 and 1, matching the two shape sets below.
     */
    public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
    /**
     * Shapes are in pixel units from 0 to 16, each a wide cap with a narrower layer beneath it.
     * Each hugs the cell side toward its support: NORTH reaches z=16, the south edge, where a
     * north-facing mushroom's support lies.
     */
    private static final VoxelShape SMALL_SHAPE_NORTH = Shapes.or(Block.box(3.0, 9.0, 9.0, 13.0, 11.0, 16.0), Block.box(5.0, 8.0, 12.0, 11.0, 9.0, 16.0));
    private static final VoxelShape SMALL_SHAPE_SOUTH = Shapes.or(Block.box(3.0, 9.0, 0.0, 13.0, 11.0, 7.0), Block.box(5.0, 8.0, 0.0, 11.0, 9.0, 4.0));
    private static final VoxelShape SMALL_SHAPE_EAST = Shapes.or(Block.box(0.0, 9.0, 3.0, 7.0, 11.0, 13.0), Block.box(0.0, 8.0, 5.0, 4.0, 9.0, 11.0));
    private static final VoxelShape SMALL_SHAPE_WEST = Shapes.or(Block.box(9.0, 9.0, 3.0, 16.0, 11.0, 13.0), Block.box(12.0, 8.0, 5.0, 16.0, 9.0, 11.0));
    /**
     * The large shapes are bigger in every direction; NORTH's cap, for example, is 14 by 10 pixels
     * against the small cap's 10 by 7.
     */
    private static final VoxelShape LARGE_SHAPE_NORTH = Shapes.or(Block.box(1.0, 8.0, 6.0, 15.0, 11.0, 16.0), Block.box(4.0, 6.0, 10.0, 12.0, 8.0, 16.0));
    private static final VoxelShape LARGE_SHAPE_SOUTH = Shapes.or(Block.box(1.0, 8.0, 0.0, 15.0, 11.0, 10.0), Block.box(4.0, 6.0, 0.0, 12.0, 8.0, 6.0));
    private static final VoxelShape LARGE_SHAPE_EAST = Shapes.or(Block.box(0.0, 8.0, 1.0, 10.0, 11.0, 15.0), Block.box(0.0, 6.0, 4.0, 6.0, 8.0, 12.0));
    private static final VoxelShape LARGE_SHAPE_WEST = Shapes.or(Block.box(6.0, 8.0, 1.0, 16.0, 11.0, 15.0), Block.box(10.0, 6.0, 4.0, 16.0, 8.0, 12.0));

    public ShelfMushroomBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // FACE is always WALL for this block; setting every property here fixes a complete default
        // state.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACE, AttachFace.WALL).setValue(FACING, Direction.NORTH).setValue(STAGE, 0));
    }

    @Override
    protected MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACE must be registered even though only WALL is used, because the constructor and
        // placement call setValue on it, which fails for unregistered properties.
        builder.add(FACE, FACING, STAGE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction clickedFace = context.getClickedFace();
        // Returning null cancels placement, so clicks on the top or bottom of a block place
        // nothing.
        if (!clickedFace.getAxis().isHorizontal()) {
            return null;
        }
        // Clicking the east side of a log gives FACING EAST: the mushroom sits east of the log,
        // with its support to the west.
        return this.defaultBlockState().setValue(FACE, AttachFace.WALL).setValue(FACING, clickedFace).setValue(STAGE, 0);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.getValue(FACING);
        // The support block lies opposite FACING, i.e. behind the mushroom; its face toward the
        // mushroom is the one facing FACING.
        Direction supportDirection = facing.getOpposite();
        BlockPos supportPos = pos.relative(supportDirection);
        // For FACING EAST, this checks the block to the west for a sturdy east face.
        return level.getBlockState(supportPos).isFaceSturdy(level, supportPos, facing);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        int stage = state.getValue(STAGE);
        // Stage 0 gets the small shapes and stage 1 the large ones. Each default branch covers
        // NORTH, since FACING only holds horizontal directions.
        if (stage == 0) {
            return switch (facing) {
                case SOUTH -> SMALL_SHAPE_SOUTH;
                case EAST -> SMALL_SHAPE_EAST;
                case WEST -> SMALL_SHAPE_WEST;
                default -> SMALL_SHAPE_NORTH;
            };
        }

        return switch (facing) {
            case SOUTH -> LARGE_SHAPE_SOUTH;
            case EAST -> LARGE_SHAPE_EAST;
            case WEST -> LARGE_SHAPE_WEST;
            default -> LARGE_SHAPE_NORTH;
        };
    }

    // Bounces falling entities back up, non-living ones a bit less.
    @Override
    public void updateEntityAfterFallOn(BlockGetter level, Entity entity) {
        // Entities that suppress bounce, such as sneaking players, get the parent's normal
        // landing, which stops their vertical motion.
        if (entity.isSuppressingBounce()) {
            super.updateEntityAfterFallOn(level, entity);
            return;
        }

        Vec3 motion = entity.getDeltaMovement();
        // Only downward motion is reversed. At -1.0, a living entity rebounds at 0.67, while an
        // item rebounds at 0.67 × 0.8 = 0.536.
        if (motion.y < 0.0) {
            double bounceStrength = entity instanceof LivingEntity ? 1.0 : 0.8;
            entity.setDeltaMovement(motion.x, -motion.y * 0.67 * bounceStrength, motion.z);
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Only stage 0 accepts bonemeal, so using it on a grown mushroom does nothing.
        return state.getValue(STAGE) == 0;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Any accepted use succeeds, so a single application completes growth.
        return state.getValue(STAGE) == 0;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Jumps straight to the large stage; UPDATE_ALL notifies neighbours and clients.
        level.setBlock(pos, state.setValue(STAGE, 1), Block.UPDATE_ALL);
    }
}
