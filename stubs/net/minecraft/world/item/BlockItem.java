// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: the item of a block; using it on a face places the block.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block getBlock() { return block; }
    public String getDescriptionId() { return block.getDescriptionId(); }
    public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockState state = context.canPlace() ? getPlacementState(context) : null;
        // Checks only survival, whereas Minecraft also refuses a state whose shape would overlap
        // entities.
        if (state == null || !state.canSurvive(level, context.getClickedPos())) return InteractionResult.FAIL;
        level.setBlock(context.getClickedPos(), state, 11);
        level.playSound(context.getPlayer(), context.getClickedPos(), state.getSoundType().getPlaceSound(), SoundSource.BLOCKS, (state.getSoundType().getVolume() + 1) / 2, state.getSoundType().getPitch() * 0.8F);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
    protected BlockState getPlacementState(BlockPlaceContext context) { return block.getStateForPlacement(context); }
}
