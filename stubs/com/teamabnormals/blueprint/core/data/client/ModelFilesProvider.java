// Stand-in for the game's model provider base under Blueprint's BlueprintBlockStateProvider/BlueprintItemModelProvider: collects model and blockstate JSON and writes them under assets/<modid>/.
package com.teamabnormals.blueprint.core.data.client;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.world.level.block.Block;
public abstract class ModelFilesProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    protected ModelFilesProvider(PackOutput output, String modid) { this.output = output; this.modid = modid; }
    protected abstract void generate();
    protected static String name(Block block) { return BuiltInRegistries.BLOCK.getKey(block).getPath(); }
    protected String tex(String kind, String name) { return modid + ":" + kind + "/" + name; }
    protected void put(String path, JsonObject json) { files.put(path, json); }
    protected void model(String kind, String name, String parent, String... textures) {
        JsonObject o = new JsonObject(), t = new JsonObject();
        if (parent != null) o.addProperty("parent", parent);
        for (int i = 0; i < textures.length; i += 2) t.addProperty(textures[i], textures[i + 1]);
        if (textures.length > 0) o.add("textures", t);
        put("models/" + kind + "/" + name, o);
    }
    protected void generatedItem(String name, String texture) { model("item", name, "minecraft:item/generated", "layer0", texture); }
    @Override public CompletableFuture<?> run(CachedOutput out) {
        files.clear(); generate();
        // Each entry is saved as assets/<modid>/<path>.json under the resource-pack output, and
        // parent and texture references are not checked against existing files, as NeoForge's
        // ModelProvider does.
        return CompletableFuture.allOf(files.entrySet().stream().map(e -> DataProvider.saveStable(out, e.getValue(), output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modid).resolve(e.getKey() + ".json"))).toArray(CompletableFuture[]::new));
    }
}
