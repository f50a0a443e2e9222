/*
 * Registers the shelf mushroom and the poplar sapling as compostable through Blueprint's DataUtil;
 * this only takes effect when register() is called.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.teamabnormals.blueprint.core.util.DataUtil;

public class FabulousEnviromentCompostables {

    public static void register() {
        // Each number is the chance that one item raises the composter's level, so 0.65 succeeds
        // about two times in three.
        DataUtil.registerCompostable(FabulousEnviromentBlocks.SHELF_MUSHROOM.get(), 0.65F);
        DataUtil.registerCompostable(FabulousEnviromentBlocks.POPLAR_SAPLING.get(), 0.3f);
    }

}
