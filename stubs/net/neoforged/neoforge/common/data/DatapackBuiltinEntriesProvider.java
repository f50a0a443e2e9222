// Stand-in for NeoForge's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: runs registry bootstraps and writes the mod's entries as data-pack JSON.
package net.neoforged.neoforge.common.data;
import com.mojang.serialization.Codec;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Codecs come only from this static map here; NeoForge takes each data-pack registry's codec
     * from the game's registry list.
     */
    public static final Map<ResourceKey<?>, Codec<?>> CODECS = new HashMap<>();
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) { this.output = output; this.registries = registries; this.builder = builder; this.modIds = modIds; }
    @Override @SuppressWarnings({"unchecked", "rawtypes"}) public CompletableFuture<?> run(CachedOutput out) {
        return registries.thenCompose(r -> CompletableFuture.allOf(builder.build().entrySet().stream().flatMap(reg -> {
            Codec codec = CODECS.get(reg.getKey());
            PackOutput.PathProvider paths = output.createRegistryElementsPathProvider((ResourceKey) reg.getKey());
            return reg.getValue().entrySet().stream().filter(e -> modIds.contains(e.getKey().location().getNamespace()))
                .map(e -> DataProvider.saveStable(out, codec.encode(e.getValue()), paths.json(e.getKey().location())));
        }).toArray(CompletableFuture[]::new)));
    }
    @Override public String getName() { return "Registries"; }
}
