// Stand-in for Minecraft's net.minecraft.world.level.block.BushBlock: a plant kept on dirt.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }
    protected abstract MapCodec<? extends BushBlock> codec();
    protected boolean mayPlaceOn(BlockState s, BlockGetter l, BlockPos p) { return s.is(BlockTags.DIRT) || s.is(Blocks.FARMLAND); }
    protected boolean canSurvive(BlockState s, LevelReader l, BlockPos p) { return mayPlaceOn(l.getBlockState(p.below()), l, p.below()); }
    protected BlockState updateShape(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return s.canSurvive(l, p) ? s : Blocks.AIR.defaultBlockState(); }
}
