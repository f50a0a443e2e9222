/*
 * Sapling block whose only addition to SaplingBlock is fixing the grower at construction;
 * placement, random growth and bonemeal handling are all inherited unchanged.
 */
package com.garmetra.fabulous_enviroment.common.block;

import com.garmetra.fabulous_enviroment.worldgen.FabulousEnviromentTreeGrowers;

import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * All growth comes from FabulousEnviromentTreeGrowers.GEKO_ORANGE; no sapling behaviour is
 * changed.
 */
public class GekoOrangeSaplingBlock extends SaplingBlock {
    public GekoOrangeSaplingBlock(BlockBehaviour.Properties properties) {
        super(FabulousEnviromentTreeGrowers.GEKO_ORANGE, properties);
    }
}
