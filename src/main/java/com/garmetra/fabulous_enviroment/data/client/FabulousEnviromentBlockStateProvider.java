/*
 * Generates blockstate and block model files through Blueprint's helper methods for the mod's two
 * wood sets, poplar and geko. For each set it covers the plank block family, plain and stripped
 * logs with their wood blocks, hanging signs, and the sapling with its potted form.
 */
package com.garmetra.fabulous_enviroment.data.client;

import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks.*;

import com.garmetra.fabulous_enviroment.other.FabulousEnviromentBlockFamilies;
import com.teamabnormals.blueprint.core.data.client.BlueprintBlockStateProvider;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class FabulousEnviromentBlockStateProvider extends BlueprintBlockStateProvider
{
 
    public FabulousEnviromentBlockStateProvider(PackOutput gen, ExistingFileHelper exFileHelper) 
    {

    	super(gen, "fabulous_enviroment", exFileHelper);
    }
    
    @Override
    protected void registerStatesAndModels() 
    {
		// One blockFamily call covers every block grouped in that family definition, so new
		// variants are added in the family rather than here.
		blockFamily(FabulousEnviromentBlockFamilies.POPLAR_PLANKS_FAMILY);
		
		blockFamily(FabulousEnviromentBlockFamilies.GEKO_PLANKS_FAMILY);
		
        // Each call pairs a log with its matching wood block, and the stripped pair is registered
        // separately.
        logBlocks(POPLAR_LOG, POPLAR_WOOD);
        logBlocks(STRIPPED_POPLAR_LOG, STRIPPED_POPLAR_WOOD);
        logBlocks(GEKO_LOG, GEKO_WOOD);
        logBlocks(STRIPPED_GEKO_LOG, STRIPPED_GEKO_WOOD);
    	
    	// Hanging signs take the stripped log as their first argument, and the two entries of the
    	// sign pair are passed in order.
    	hangingSignBlocks(STRIPPED_POPLAR_LOG, POPLAR_HANGING_SIGNS.getFirst(), POPLAR_HANGING_SIGNS.getSecond());
    	hangingSignBlocks(STRIPPED_GEKO_LOG, GEKO_HANGING_SIGNS.getFirst(), GEKO_HANGING_SIGNS.getSecond());
    	
    	// Each sapling is paired with its flower-pot block so both get a cross-shaped model.
    	crossBlockWithPot(POPLAR_SAPLING, POTTED_POPLAR_SAPLING);
    	crossBlockWithPot(GEKO_ORANGE_SAPLING, POTTED_GEKO_ORANGE_SAPLING);
        
    }
}
