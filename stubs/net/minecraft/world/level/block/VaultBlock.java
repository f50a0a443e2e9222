// Stand-in for Minecraft's net.minecraft.world.level.block.VaultBlock: a vault.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VaultBlock extends Block implements EntityBlock {
    public VaultBlock(Properties properties) { super(properties); }
    public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new VaultBlockEntity(p, s); }
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Unlike the game, which gives client vaults their own ticker, this returns null on the
        // client.
        return !level.isClientSide && type == BlockEntityType.VAULT ? (BlockEntityTicker<T>) (BlockEntityTicker<VaultBlockEntity>) VaultBlockEntity::tick : null;
    }
}
