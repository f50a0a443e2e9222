package com.garmetra.fabulous_enviroment.data;

import com.garmetra.fabulous_enviroment.data.client.FabulousEnviromentBlockStateProvider;
import com.garmetra.fabulous_enviroment.data.client.FabulousEnviromentItemModelProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class FabulousEnviromentDataGenerator
{
    /**
     * Added to the mod bus by the mod constructor. Block states and item models are client assets,
     * so they are only generated when client data is included; the biome slices are datapack
     * entries and go with the server data.
     */
    public static void gatherData(GatherDataEvent event)
    {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeClient(), new FabulousEnviromentBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new FabulousEnviromentItemModelProvider(output, existingFileHelper));
        generator.addProvider(event.includeServer(), new FabulousEnviromentDatapackProvider(output, lookupProvider));
    }
}
