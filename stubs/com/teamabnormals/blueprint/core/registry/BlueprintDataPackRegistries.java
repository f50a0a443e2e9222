// Stand-in for Blueprint's com.teamabnormals.blueprint.core.registry.BlueprintDataPackRegistries: Blueprint's data-pack registry keys, with their element codecs for the data run.
package com.teamabnormals.blueprint.core.registry;
import com.teamabnormals.blueprint.common.world.modification.ModdedBiomeSlice;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
public class BlueprintDataPackRegistries {
    public static final ResourceKey<Registry<ModdedBiomeSlice>> MODDED_BIOME_SLICES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("blueprint", "modded_biome_slices"));
    static { DatapackBuiltinEntriesProvider.CODECS.put(MODDED_BIOME_SLICES, ModdedBiomeSlice.CODEC); }
}
