// Stand-in for Minecraft's net.minecraft.world.level.block.AmethystClusterBlock: a crystal on a face.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

public class AmethystClusterBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    /**
     * Height and offset are ignored, giving no custom shape; the game's cluster also needs a
     * sturdy supporting face.
     */
    public AmethystClusterBlock(float height, float offset, Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.UP));
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACING); }
    public BlockState getStateForPlacement(BlockPlaceContext c) { return defaultBlockState().setValue(FACING, c.getClickedFace()); }
    protected void onProjectileHit(Level l, BlockState s, BlockHitResult h, Projectile pr) {
        if (!l.isClientSide) l.playSound(null, h.getBlockPos(), s.getSoundType().getHitSound(), SoundSource.BLOCKS, 1, 0.5F + l.random.nextFloat() * 1.2F);
    }
}
