// Stand-in for Minecraft's net.minecraft.world.level.block.entity.vault.VaultBlockEntity: connects nearby players.
package net.minecraft.world.level.block.entity.vault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class VaultBlockEntity extends BlockEntity {
    private final VaultSharedData sharedData = new VaultSharedData();
    public VaultBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.VAULT, pos, state); }
    public VaultSharedData getSharedData() { return sharedData; }
    /**
     * Unlike the game's tick, which also runs the vault's states and loot, only the player set is
     * updated here.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, VaultBlockEntity vault) { vault.sharedData.updateConnectedPlayersWithinRange(level, pos, 4); }
}
