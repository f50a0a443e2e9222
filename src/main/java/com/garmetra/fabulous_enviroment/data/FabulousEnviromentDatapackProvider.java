/*
 * Data-generation provider that writes the mod's built-in data-pack registry entries to JSON. The
 * shared builder supplies Blueprint modded biome slices created by
 * FabulousEnviromentBiomeSlices.bootstrap, and output is limited to the mod's namespace.
 */
package com.garmetra.fabulous_enviroment.data;

import com.garmetra.fabulous_enviroment.worldgen.FabulousEnviromentBiomeSlices;
import com.teamabnormals.blueprint.core.registry.BlueprintDataPackRegistries;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class FabulousEnviromentDatapackProvider extends DatapackBuiltinEntriesProvider
{
    /**
     * Further data-pack registries would be chained here with add, each with its own bootstrap
     * method.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
    	.add(BlueprintDataPackRegistries.MODDED_BIOME_SLICES, FabulousEnviromentBiomeSlices::bootstrap);
    	
    public FabulousEnviromentDatapackProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries)
    {
        // The namespace set restricts output to entries whose ids belong to this mod.
        super(output, registries, BUILDER, Set.of("fabulous_enviroment"));
    }
}
