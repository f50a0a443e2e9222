// Stand-in for Minecraft's net.minecraft.world.level.block.SaplingBlock: grows into its tree.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class SaplingBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
    private static final VoxelShape SHAPE = box(2, 0, 2, 14, 12, 14);
    protected final TreeGrower treeGrower;
    public SaplingBlock(TreeGrower treeGrower, Properties properties) { super(properties); this.treeGrower = treeGrower; }
    /**
     * Unlike the game's codec, which records the tree grower, this one always gives back this same
     * block.
     */
    public MapCodec<? extends SaplingBlock> codec() { return MapCodec.unit(this); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(STAGE); }
    protected VoxelShape getShape(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
    protected void randomTick(BlockState s, ServerLevel l, BlockPos p, RandomSource r) { if (l.getMaxLocalRawBrightness(p.above()) >= 9 && r.nextInt(7) == 0) advanceTree(l, p, s, r); }
    public void advanceTree(ServerLevel l, BlockPos p, BlockState s, RandomSource r) {
        if (s.getValue(STAGE) == 0) l.setBlock(p, s.cycle(STAGE), 4);
        else treeGrower.growTree(l, l.getChunkSource().getGenerator(), p, s, r);
    }
    public boolean isValidBonemealTarget(LevelReader l, BlockPos p, BlockState s) { return true; }
    public boolean isBonemealSuccess(Level l, RandomSource r, BlockPos p, BlockState s) { return l.random.nextFloat() < 0.45F; }
    public void performBonemeal(ServerLevel l, RandomSource r, BlockPos p, BlockState s) { advanceTree(l, p, s, r); }
}
