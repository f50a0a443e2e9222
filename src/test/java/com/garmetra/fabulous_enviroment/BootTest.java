/*
 * Checks start-up of the mod. The loader is run in separate JVMs for the server and the client
 * dist, and their output and class-load logs are inspected. The mod is then booted in-process to
 * check the config file, the registered content and the order of entries in the creative tabs.
 * start builds a child java command that copies this JVM's -javaagent flags and classpath, sets a
 * fresh config directory, and fails on a non-zero exit or on any output containing Exception.
 */
package com.garmetra.fabulous_enviroment;

import static org.junit.jupiter.api.Assertions.*;

import com.garmetra.fabulous_enviroment.common.potions.FabulousEnviromentPotions;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentFeatures;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** Jobs 1-4: the start in both dists, the COMMON config, the content and the creative tabs. */
class BootTest {
    static String start(String dist, String... options) throws Exception {
        // The child uses the same java binary as the test, found under java.home.
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // Agent flags are copied so the child starts with the same agents as this JVM.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent")).forEach(cmd::add);
        cmd.addAll(List.of(options));
        // Each child gets its own empty temporary config directory, so the config it writes starts
        // from defaults.
        cmd.addAll(List.of("-Dstandin.configDir=" + Files.createTempDirectory("config"), "-cp", System.getProperty("java.class.path"), "standin.Loader", "--dist", dist));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a full pipe cannot stall the child.
        // Because stderr is merged, an Exception in either stream fails the test.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        assertFalse(out.contains("Exception"), out);
        return out;
    }

    @Test
    void startsInBothDistsWithEveryRegisterBound() throws Exception {
        Path classes = Files.createTempDirectory("classes");
        // Class-load logging writes every class each child loads to a separate file per dist,
        // which shows whether a listener class was ever loaded.
        String server = start("server", "-Xlog:class+load:file=" + classes.resolve("server")), client = start("client", "-Xlog:class+load:file=" + classes.resolve("client"));
        String clientHandler = "EventListenerFactory$clientSetup"; // the bus's listener class for FabulousEnviromentClient.clientSetup
        // The listener class must appear in the client log and must not appear in the server log.
        assertTrue(!Files.readString(classes.resolve("server")).contains(clientHandler) && Files.readString(classes.resolve("client")).contains(clientHandler), "client handlers on the client only");
        // The server must report its dist, 113 block entries and four brewing mixes, and print no
        // renderer line. The client must report four entity renderers.
        assertTrue(server.contains("dedicated server dist") && server.contains("minecraft:block: 113 entries") && server.contains("brewing mixes: 4"), server);
        assertFalse(server.contains("entity renderers"), server);
        assertTrue(client.contains("client dist") && client.contains("entity renderers: 4"), client);
        // After an in-process boot, every holder in these registers must resolve to a non-null
        // value, and its id is the failure message.
        Loader.boot(Dist.CLIENT);
        for (DeferredRegister<?> register : List.of(FabulousEnviromentItems.ITEMS.getDeferredRegister(), FabulousEnviromentEntities.ENTITY_TYPES, FabulousEnviromentPotions.POTIONS, FabulousEnviromentEffects.EFFECTS, FabulousEnviromentSounds.SOUND_EVENTS, FabulousEnviromentFeatures.FEATURES))
            register.getEntries().forEach(h -> assertNotNull(h.get(), h.getId().toString()));
    }

    @Test
    void configFileIsWrittenWithDefaultsAndAnEditIsRead() throws Exception {
        // Uses the first config of the mod container. Its file on disk must hold each key with its
        // default value.
        ModConfig config = Loader.boot(Dist.CLIENT).container.configs.get(0);
        String text = Files.readString(config.getFullPath());
        for (String key : List.of("generate_dappled_forest = true", "generate_ice_caves = true", "spawn_frostbite = true", "cushion_collision = false"))
            assertTrue(text.contains(key), text);
        // The edited text is written and reloaded. The finally block restores the original text
        // and reloads it, so later code in the same JVM sees cushion_collision false again.
        Files.writeString(config.getFullPath(), text.replace("cushion_collision = false", "cushion_collision = true"));
        try {
            config.load();
            assertTrue(FabulousEnviromentConfig.CONFIG.CUSHION_COLLISION.get());
        } finally {
            Files.writeString(config.getFullPath(), text);
            config.load();
        }
    }

    @Test
    void contentIsRegistered() {
        Loader.boot(Dist.CLIENT);
        Item log = FabulousEnviromentBlocks.POPLAR_LOG.get().asItem();
        // The pattern variable checks in one expression both that the log's item is a BlockItem
        // and that it points back at the same block.
        assertTrue(log instanceof BlockItem b && b.getBlock() == FabulousEnviromentBlocks.POPLAR_LOG.get());
        // The sign and boat holders come in pairs; the second sign entry must have a registry key,
        // and the first boat entry must not be air.
        assertNotNull(BuiltInRegistries.BLOCK.getKey(FabulousEnviromentBlocks.POPLAR_SIGNS.getSecond().get()));
        assertNotEquals(Items.AIR, FabulousEnviromentItems.POPLAR_BOAT.getFirst().get());
        assertTrue(FabulousEnviromentItems.FROSTBITE_SPAWN_EGG.get() instanceof DeferredSpawnEggItem);
        // The orange's food component lists regeneration as its first effect.
        var food = new ItemStack(FabulousEnviromentItems.ORANGE.get()).get(DataComponents.FOOD);
        assertEquals(MobEffects.REGENERATION, food.effects().get(0).effect().getEffect());
        // Every dye colour has a cushion item whose registry path is the colour name plus
        // _cushion, for example red_cushion.
        for (DyeColor color : DyeColor.values())
            assertEquals(color.getName() + "_cushion", BuiltInRegistries.ITEM.getKey(FabulousEnviromentItems.cushion(color)).getPath());
    }

    @Test
    void creativeTabsHoldTheEntriesAfterTheirAnchorsInLineOrder() {
        Loader.boot(Dist.CLIENT);
        // Display items of the vanilla building blocks tab, reduced to their items in tab order.
        List<ItemStack> tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS.location()).getDisplayItems();
        List<Item> items = tab.stream().map(ItemStack::getItem).toList();
        // The three poplar logs must follow the cherry button directly, and the poplar button sits
        // 13 places after it. The stripped geko log sits two places after the dark oak button.
        int anchor = items.indexOf(Items.CHERRY_BUTTON);
        assertEquals(List.of(FabulousEnviromentBlocks.POPLAR_LOG.get().asItem(), FabulousEnviromentBlocks.POPLAR_WOOD.get().asItem(), FabulousEnviromentBlocks.STRIPPED_POPLAR_LOG.get().asItem()), items.subList(anchor + 1, anchor + 4));
        assertEquals(FabulousEnviromentBlocks.POPLAR_BUTTON.get().asItem(), items.get(anchor + 13));
        int geko = items.indexOf(Items.DARK_OAK_BUTTON);
        assertEquals(FabulousEnviromentBlocks.STRIPPED_GEKO_LOG.get().asItem(), items.get(geko + 2));
    }
}
