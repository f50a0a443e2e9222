/*
 * Vault block that keeps all of VaultBlock's behaviour and only passes the given properties
 * through.
 */
package com.garmetra.fabulous_enviroment.common.block;

import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetherVaultBlock extends VaultBlock {
    public NetherVaultBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
