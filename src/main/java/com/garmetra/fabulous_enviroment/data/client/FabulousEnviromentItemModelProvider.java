/*
 * Generates flat "generated" item models through Blueprint's helper, for both entries of each boat
 * pair and for the mod's standalone items such as fruits, the tome, the staff and the key.
 */
package com.garmetra.fabulous_enviroment.data.client;

import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems.*;

import com.teamabnormals.blueprint.core.data.client.BlueprintItemModelProvider;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class FabulousEnviromentItemModelProvider extends BlueprintItemModelProvider 
{ 
	public FabulousEnviromentItemModelProvider(PackOutput gen, ExistingFileHelper exFileHelper) 
	{
		super(gen, "fabulous_enviroment", exFileHelper);
    }

    @Override
    protected void registerModels() 
    {
		// Both entries of each boat pair get their own generated model.
		generatedItem(POPLAR_BOAT.getFirst(), POPLAR_BOAT.getSecond());
		generatedItem(GEKO_BOAT.getFirst(), GEKO_BOAT.getSecond());
		
        // Varargs call: adding an item to this list is enough to give it a flat model.
        generatedItem(MUD_BRICK, MUD_BALL, TOME_OF_FANGS, ICE_STAFF, CATACOMBS_KEY, ORANGE, LEMON, MANGO, GREEN_APPLE, ICE_BALL);
    }
}
