// Stand-in for Minecraft's net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock: hangs on a face, drops without support.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class FaceAttachedHorizontalDirectionalBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<AttachFace> FACE = BlockStateProperties.ATTACH_FACE;
    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) { super(properties); }
    protected boolean canSurvive(BlockState s, LevelReader l, BlockPos p) { Direction d = getConnectedDirection(s); BlockPos q = p.relative(d.getOpposite()); return l.getBlockState(q).isFaceSturdy(l, q, d); }
    protected BlockState updateShape(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return getConnectedDirection(s).getOpposite() == d && !s.canSurvive(l, p) ? Blocks.AIR.defaultBlockState() : s; }
    protected static Direction getConnectedDirection(BlockState s) { return switch (s.getValue(FACE)) { case CEILING -> Direction.DOWN; case FLOOR -> Direction.UP; default -> s.getValue(FACING); }; }
}
