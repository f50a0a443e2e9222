// Stand-in for NeoForge's FML launch of a mod: finds the mod, constructs it and posts the start events in the game's order, then prints what was loaded.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.google.gson.JsonParser;
import com.teamabnormals.blueprint.core.registry.BlueprintDataPackRegistries;
import java.io.*;
import java.lang.reflect.*;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Loader {
    static final List<String> VANILLA = List.of("sounds.SoundEvents", "world.effect.MobEffects", "world.level.block.Blocks", "world.entity.EntityType", "world.item.Items", "world.item.alchemy.Potions", "world.level.block.entity.BlockEntityType", "world.entity.ai.attributes.Attributes", "world.level.levelgen.feature.Feature", "world.item.CreativeModeTabs", "world.level.biome.MultiNoiseBiomeSourceParameterLists");
    static final List<String> ORDER = List.of("sound_event", "fluid", "mob_effect", "block", "entity_type", "item", "potion", "block_entity_type", "attribute", "worldgen/feature", "creative_mode_tab");
    private static Loader instance;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final String modId;
    public final ModContainer container;
    public Object mod;
    public boolean client;
    private final Set<String> mixinPackages = new HashSet<>();
    private final List<Class<?>> subscribers = new ArrayList<>();
    public final Map<ResourceLocation, Integer> tabInsertions = new LinkedHashMap<>();
    public PotionBrewing brewing;
    public final List<VillagerTrades.ItemListing> genericTrades = new ArrayList<>(), rareTrades = new ArrayList<>();
    public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
    public ServerLevel level;

    Loader() {
        Config toml = MixinAgent.modsToml();
        // Only the first mods entry is used; FML loads every mod a mods.toml declares.
        modId = toml.<List<Config>>get("mods").get(0).get("modId");
        container = new ModContainer(modId);
        for (Config c : toml.<List<Config>>get("mixins"))
            mixinPackages.add(JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(c.get("config")))).getAsJsonObject().get("package").getAsString().replace('.', '/') + "/");
    }

    public static synchronized Loader boot(Dist dist) {
        try {
            if (instance == null) {
                Loader l = new Loader();
                l.construct(dist);
                l.setup();
                if (dist == Dist.CLIENT) l.clientSetup();
                l.serverStart();
                instance = l;
            } else if (dist == Dist.CLIENT && !instance.client) {
                instance.subscribe(dist, true);
                instance.clientSetup();
            } else return instance;
            instance.printSummary();
            return instance;
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void construct(Dist dist) throws Exception {
        for (String c : VANILLA) Class.forName("net.minecraft." + c);
        URI uri = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI();
        Path root = (uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/neoforge.mods.toml") : Path.of(uri)).getParent().getParent();
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".class")).sorted().toList(); }
        Class<?> modClass = null;
        for (Path p : files) {
            String name = root.relativize(p).toString();
            if (mixinPackages.stream().anyMatch(name::startsWith)) continue;
            String bytes = new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1);
            // Classes are picked by searching their raw bytes for the annotation descriptors
            // instead of FML's annotation scan data, so a class naming a descriptor elsewhere is
            // still loaded and checked.
            if (!bytes.contains("Lnet/neoforged/fml/common/Mod;") && !bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) continue;
            Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ClassLoader.getSystemClassLoader());
            Mod m = c.getAnnotation(Mod.class);
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (m != null && m.value().equals(modId)) modClass = c;
            if (s != null && (s.modid().isEmpty() || s.modid().equals(modId))) subscribers.add(c);
        }
        Constructor<?> ctor = modClass.getConstructors()[0];
        // Every parameter that is neither IEventBus nor ModContainer is given the Dist, and only
        // the first public constructor is tried; FML rejects parameter types it does not support.
        mod = ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : dist).toArray());
        subscribe(dist, false);
        for (Registry<?> r : registries()) modBus.post(new RegisterEvent(r));
    }

    void subscribe(Dist dist, boolean clientOnly) {
        for (Class<?> c : subscribers) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            List<Dist> dists = List.of(s.value());
            if (dists.contains(dist) && !(clientOnly && dists.contains(Dist.DEDICATED_SERVER))) (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
    }

    static List<Registry<?>> registries() throws IllegalAccessException {
        List<Registry<?>> list = new ArrayList<>();
        for (Field f : BuiltInRegistries.class.getFields()) if (f.getType() == Registry.class) list.add((Registry<?>) f.get(null));
        list.sort(Comparator.comparingInt(r -> { int i = ORDER.indexOf(r.key().location().getPath()); return i < 0 ? ORDER.size() : i; }));
        return list;
    }

    void setup() throws IOException {
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            List<ItemStack> items = BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems();
            int before = items.size();
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), items));
            tabInsertions.put(id, items.size() - before);
        }
        for (ModConfig c : container.configs) c.load();
        modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
    }

    void clientSetup() {
        client = true;
        modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
        Minecraft mc = Minecraft.getInstance();
        mc.getEntityModels().load(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        mc.getModelManager().load(modBus.post(new ModelEvent.RegisterAdditional()).models);
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(mc.getEntityModels(), mc.getBlockRenderer()));
    }

    void serverStart() {
        DataPacks.load();
        PotionBrewing.Builder builder = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
        brewing = builder.build();
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(genericTrades, rareTrades));
        level = new ServerLevel();
    }

    public void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, true, true));
        generator.run();
    }

    void printSummary() throws IllegalAccessException {
        System.out.println("[standin] " + modId + " loaded, " + (client ? "client" : "dedicated server") + " dist");
        for (Registry<?> r : registries()) {
            long n = r.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            if (n > 0) System.out.println("  " + r.key().location() + ": " + n + " entries");
        }
        tabInsertions.forEach((id, n) -> { if (n > 0) System.out.println("  tab " + id + ": " + n + " inserted"); });
        System.out.println("  modded biome slices: " + Registry.of(BlueprintDataPackRegistries.MODDED_BIOME_SLICES).keySet().size());
        System.out.println("  brewing mixes: " + brewing.mixes().size() + ", wandering trades: " + genericTrades.size() + " generic, " + rareTrades.size() + " rare");
        for (ModConfig c : container.configs) for (ModConfigSpec.ConfigValue<?> v : c.getSpec().values) System.out.println("  config " + String.join(".", v.path) + " = " + v.get());
        if (client) System.out.println("  entity renderers: " + renderers.size());
    }

    public static void main(String[] args) {
        List<String> a = List.of(args);
        if (a.contains("--data")) {
            instance = new Loader();
            try { instance.construct(Dist.CLIENT); } catch (Exception e) { throw new RuntimeException(e); }
            Path out = Path.of(a.get(a.indexOf("--output") + 1));
            instance.runData(out);
            System.out.println("[standin] data written to " + out.toAbsolutePath());
        } else boot(a.contains("--dist") && a.get(a.indexOf("--dist") + 1).equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
    }
}
