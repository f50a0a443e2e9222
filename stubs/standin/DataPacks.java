// Stand-in for Minecraft's data-pack loading (net.minecraft.resources.RegistryDataLoader, net.minecraft.tags.TagLoader) and Blueprint's data-pack registries: reads data/<namespace>/... from the classpath into the registries.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teamabnormals.blueprint.common.world.modification.ModdedBiomeSlice;
import com.teamabnormals.blueprint.core.registry.BlueprintDataPackRegistries;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class DataPacks {
    private static boolean loaded;
    private static final Map<String, Map<ResourceLocation, JsonObject>> FILES = new TreeMap<>();
    private static final Map<String, Map<ResourceLocation, List<String>>> TAGS = new HashMap<>();

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        Objects.requireNonNull(Feature.TREE);
        try {
            for (URL url : Collections.list(DataPacks.class.getClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
                Path root = Path.of(uri);
                try (Stream<Path> paths = Files.walk(root)) {
                    for (Path p : paths.filter(p -> p.toString().endsWith(".json")).toList()) read(root.relativize(p).toString().replace('\\', '/'), JsonParser.parseString(Files.readString(p)).getAsJsonObject());
                }
            }
        } catch (Exception e) { throw new IllegalStateException("data packs failed to load", e); }
        // Only the description's translate key and max_level are read, so every other field is
        // ignored; vanilla decodes the whole definition, and a description may be any text
        // component.
        files("enchantment").forEach((id, j) -> Registry.register(Registry.of(Registries.ENCHANTMENT), id, new Enchantment(Component.translatable(j.getAsJsonObject("description").get("translate").getAsString()), j.get("max_level").getAsInt())));
        files("worldgen/configured_feature").forEach((id, j) -> Registry.register(Registry.of(Registries.CONFIGURED_FEATURE), id, configured(BuiltInRegistries.FEATURE.get(ResourceLocation.parse(j.get("type").getAsString())), j.get("config"))));
        files("worldgen/placed_feature").forEach((id, j) -> Registry.register(Registry.of(Registries.PLACED_FEATURE), id, new PlacedFeature(holder(Registries.CONFIGURED_FEATURE, j.get("feature")))));
        files("worldgen/biome").forEach((id, j) -> {
            List<List<Holder<PlacedFeature>>> steps = new ArrayList<>();
            for (JsonElement step : j.getAsJsonArray("features")) steps.add(step.getAsJsonArray().asList().stream().map(f -> holder(Registries.PLACED_FEATURE, f)).toList());
            Map<String, List<Biome.SpawnerData>> spawners = new HashMap<>();
            j.getAsJsonObject("spawners").asMap().forEach((category, list) -> spawners.put(category, list.getAsJsonArray().asList().stream().map(s -> { JsonObject o = s.getAsJsonObject();
                return new Biome.SpawnerData(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(o.get("type").getAsString())), o.get("weight").getAsInt(), o.get("minCount").getAsInt(), o.get("maxCount").getAsInt()); }).toList()));
            // The biome keeps only temperature, feature steps and spawners; vanilla also requires
            // fields such as downfall and effects.
            Registry.register(Registry.of(Registries.BIOME), id, new Biome(j.get("temperature").getAsFloat(), steps, spawners));
        });
        files("blueprint/modded_biome_slices").forEach((id, j) -> Registry.register(Registry.of(BlueprintDataPackRegistries.MODDED_BIOME_SLICES), id, ModdedBiomeSlice.CODEC.decode(j)));
        TAGS.forEach((folder, tags) -> tags.keySet().forEach(id -> bind(Registry.of(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(folder))), id, resolve(tags, id))));
    }

    private static void read(String path, JsonObject json) {
        String[] parts = path.split("/");
        boolean tag = parts[1].equals("tags");
        int folderStart = tag ? 2 : 1, nameStart = folderStart + (Set.of("worldgen", "blueprint").contains(parts[folderStart]) ? 2 : 1);
        String folder = String.join("/", Arrays.copyOfRange(parts, folderStart, nameStart)), name = String.join("/", Arrays.copyOfRange(parts, nameStart, parts.length));
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], name.substring(0, name.length() - 5));
        if (!tag) { FILES.computeIfAbsent(folder, f -> new LinkedHashMap<>()).put(id, json); return; }
        List<String> values = TAGS.computeIfAbsent(folder, f -> new HashMap<>()).computeIfAbsent(id, i -> new ArrayList<>());
        if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
        for (JsonElement v : json.getAsJsonArray("values")) values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
    }

    private static Map<ResourceLocation, JsonObject> files(String folder) { return FILES.getOrDefault(folder, Map.of()); }

    private static <FC extends FeatureConfiguration> ConfiguredFeature<FC, Feature<FC>> configured(Feature<FC> feature, JsonElement config) { return new ConfiguredFeature<>(feature, feature.codec().decode(config)); }

    private static <T> Holder<T> holder(ResourceKey<Registry<T>> registry, JsonElement id) { return Registry.of(registry).getHolderOrThrow(ResourceKey.create(registry, ResourceLocation.parse(id.getAsString()))); }

    private static Set<ResourceLocation> resolve(Map<ResourceLocation, List<String>> tags, ResourceLocation id) {
        Set<ResourceLocation> out = new LinkedHashSet<>();
        // Nested tag references are followed with no cycle check, where vanilla reports a tag that
        // refers back to itself.
        for (String v : tags.getOrDefault(id, List.of())) if (v.startsWith("#")) out.addAll(resolve(tags, ResourceLocation.parse(v.substring(1)))); else out.add(ResourceLocation.parse(v));
        return out;
    }

    private static <T> void bind(Registry<T> registry, ResourceLocation tag, Set<ResourceLocation> ids) {
        // Ids missing from the registry are dropped silently and the required flag is never read;
        // vanilla fails a tag whose required entry is missing.
        registry.bindTag(TagKey.create(registry.key(), tag), ids.stream().map(registry::get).filter(Objects::nonNull).toList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState state(JsonObject json) {
        BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(json.get("Name").getAsString())).defaultBlockState();
        if (json.has("Properties")) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("Properties").entrySet())
            for (Property p : state.getValues().keySet()) if (p.getName().equals(e.getKey()))
                for (Object v : p.getPossibleValues()) if (p.getName((Comparable) v).equals(e.getValue().getAsString())) state = state.setValue(p, (Comparable) v);
        return state;
    }
}
