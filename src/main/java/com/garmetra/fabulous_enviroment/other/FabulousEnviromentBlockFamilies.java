/*
 * Groups each plank block with its matching button, fence, gate, pressure plate, sign, slab,
 * stairs, door and trapdoor, so that data generators can produce models and recipes for the whole
 * set. Each .get() runs when this class is first initialized, so the class must not be loaded
 * before those blocks exist.
 */
package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;

import net.minecraft.data.BlockFamily;

public class FabulousEnviromentBlockFamilies {

    /**
     * The two sign blocks are passed as the standing sign and then the wall sign. The "wooden"
     * prefix puts the generated recipes into the shared wooden recipe groups, and "has_planks"
     * names the unlock criterion.
     */
    public static final BlockFamily POPLAR_PLANKS_FAMILY = new BlockFamily.Builder(FabulousEnviromentBlocks.POPLAR_PLANKS.get())
            .button(FabulousEnviromentBlocks.POPLAR_BUTTON.get())
            .fence(FabulousEnviromentBlocks.POPLAR_FENCE.get())
            .fenceGate(FabulousEnviromentBlocks.POPLAR_FENCE_GATE.get())
            .pressurePlate(FabulousEnviromentBlocks.POPLAR_PRESSURE_PLATE.get())
            .sign(
                    FabulousEnviromentBlocks.POPLAR_SIGNS.getFirst().get(),
                    FabulousEnviromentBlocks.POPLAR_SIGNS.getSecond().get()
            )
            .slab(FabulousEnviromentBlocks.POPLAR_SLAB.get())
            .stairs(FabulousEnviromentBlocks.POPLAR_STAIRS.get())
            .door(FabulousEnviromentBlocks.POPLAR_DOOR.get())
            .trapdoor(FabulousEnviromentBlocks.POPLAR_TRAPDOOR.get())
            .recipeGroupPrefix("wooden")
            .recipeUnlockedBy("has_planks")
            .getFamily();

    /**
     * Uses the same layout and recipe settings as the poplar family, so both woods produce the
     * same kinds of generated output.
     */
    public static final BlockFamily GEKO_PLANKS_FAMILY = new BlockFamily.Builder(FabulousEnviromentBlocks.GEKO_PLANKS.get())
            .button(FabulousEnviromentBlocks.GEKO_BUTTON.get())
            .fence(FabulousEnviromentBlocks.GEKO_FENCE.get())
            .fenceGate(FabulousEnviromentBlocks.GEKO_FENCE_GATE.get())
            .pressurePlate(FabulousEnviromentBlocks.GEKO_PRESSURE_PLATE.get())
            .sign(
                    FabulousEnviromentBlocks.GEKO_SIGNS.getFirst().get(),
                    FabulousEnviromentBlocks.GEKO_SIGNS.getSecond().get()
            )
            .slab(FabulousEnviromentBlocks.GEKO_SLAB.get())
            .stairs(FabulousEnviromentBlocks.GEKO_STAIRS.get())
            .door(FabulousEnviromentBlocks.GEKO_DOOR.get())
            .trapdoor(FabulousEnviromentBlocks.GEKO_TRAPDOOR.get())
            .recipeGroupPrefix("wooden")
            .recipeUnlockedBy("has_planks")
            .getFamily();


}
