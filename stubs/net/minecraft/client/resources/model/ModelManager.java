// Stand-in for Minecraft's net.minecraft.client.resources.model.ModelManager: loads each registered model's JSON from assets/<ns>/models/, else gives the missing model.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.io.*;
import java.util.*;

public class ModelManager {
    record JsonModel(JsonObject json) implements BakedModel {}
    private final BakedModel missing = new JsonModel(new JsonObject());
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    public void load(Collection<ModelResourceLocation> locations) {
        models.clear();
        for (ModelResourceLocation loc : locations) {
            try (InputStream in = ModelManager.class.getClassLoader().getResourceAsStream("assets/" + loc.id().getNamespace() + "/models/" + loc.id().getPath() + ".json")) {
                // Keeps raw JSON, unbaked and with no parent resolution, unlike vanilla; absent
                // files fall back to the missing model.
                if (in != null) models.put(loc, new JsonModel(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()));
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
    }
    public BakedModel getModel(ModelResourceLocation loc) { return models.getOrDefault(loc, missing); }
    public BakedModel getMissingModel() { return missing; }
}
