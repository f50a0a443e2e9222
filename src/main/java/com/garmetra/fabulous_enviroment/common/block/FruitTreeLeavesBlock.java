package com.garmetra.fabulous_enviroment.common.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The geko orange leaves, plain and blooming, with vanilla decay.
 */
public class FruitTreeLeavesBlock extends LeavesBlock {
    public FruitTreeLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
