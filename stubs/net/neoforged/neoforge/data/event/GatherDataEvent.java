// Stand-in for NeoForge's net.neoforged.neoforge.data.event.GatherDataEvent: mod-bus event of a data run; listeners add providers to the generator.
package net.neoforged.neoforge.data.event;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean client, server;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();
    public GatherDataEvent(DataGenerator generator, boolean includeClient, boolean includeServer) { this.generator = generator; client = includeClient; server = includeServer; }
    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    /**
     * A completed lookup of the global access here; NeoForge hands out a future of the vanilla
     * registry lookup.
     */
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(RegistryAccess.GLOBAL); }
    public boolean includeClient() { return client; }
    public boolean includeServer() { return server; }
}
