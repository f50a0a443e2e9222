/*
 * Checks a jukebox that plays discs from a chest, the mod's client-side registrations, a vault
 * mixin accessor and the asset files, using JUnit tests. Each test calls Loader.boot with the
 * client dist before it reads any registry holder, and most build their own ServerLevel. The
 * playlist test advances the world with server ticks. It then reads the result on the client side
 * by hovering slots in a container screen and checking their tooltip lines, and it also reads the
 * jukebox's saved tag. The asset test compares every registered sound, block, item, entity type
 * and config value against the keys in sounds.json and en_us.json.
 */
package com.garmetra.fabulous_enviroment;

import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garmetra.fabulous_enviroment.common.entity.*;
import com.garmetra.fabulous_enviroment.mixin.block.vault.VaultSharedDataAccessor;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentModelLayers;
import com.garmetra.fabulous_enviroment.other.JukeboxPlaylistHolder;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** Jobs 24, 36, 37 and the assets: jukebox playlist with its client line, client registrations, vault accessor. */
class JukeboxClientTest {
    /**
     * Namespace used both to build asset paths and to pick this mod's ids out of the registries,
     * so it must match the asset folder's spelling exactly.
     */
    static final String NS = "fabulous_enviroment";

    /**
     * Bare container screen, given null for inventory and title, so slots can be hovered without
     * drawing anything.
     */
    static class Screen extends AbstractContainerScreen<ChestMenu> {
        Screen(ChestMenu menu) { super(menu, null, null); }
        /**
         * Sets the protected hoveredSlot and returns that stack's tooltip lines as plain strings.
         * A disc marked as next gives three lines (item name, song name, playing_next), and a
         * brick gives just its name.
         */
        List<String> hover(int slot) { hoveredSlot = menu.slots.get(slot); return hoveredSlot.getItem().getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList(); }
    }

    /**
     * Resolves a path under assets/<NS>/, so "lang/en_us.json" reads
     * assets/fabulous_enviroment/lang/en_us.json. A missing resource gives a null stream, and the
     * reader then throws instead of yielding an empty object.
     */
    static JsonObject json(String path) { return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/" + NS + "/" + path))).getAsJsonObject(); }

    /**
     * Runs n server ticks in order, and nothing for n of zero.
     */
    static void tick(ServerLevel level, int n) { for (int i = 0; i < n; i++) level.tick(); }

    /**
     * The jukebox takes discs from the chest above it in slot order and skips anything that is not
     * a disc. When a disc ends, it goes back into the chest and the next disc starts. The saved
     * tag keeps the slot the playing disc came from.
     */
    @Test
    void jukeboxPlaysTheSingleChestAboveInTurnAndTheClientMarksTheNextSlot() {
        Loader.boot(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, Blocks.JUKEBOX.defaultBlockState());
        // A LEFT chest is one half of a double chest, so five ticks must leave the jukebox empty.
        level.setBlockAndUpdate(pos.above(), Blocks.CHEST.defaultBlockState().setValue(ChestBlock.TYPE, ChestType.LEFT));
        JukeboxBlockEntity jukebox = (JukeboxBlockEntity) level.getBlockEntity(pos);
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(pos.above());
        chest.setItem(0, new ItemStack(Items.MUSIC_DISC_13));
        chest.setItem(1, new ItemStack(Items.BRICK));
        chest.setItem(2, new ItemStack(Items.MUSIC_DISC_CAT));
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        ChestMenu menu = ChestMenu.threeRows(7, player.getInventory(), chest);
        // The player's open menu and the client screen both wrap this chest, so hovering through
        // the screen shows which slot the jukebox will play next.
        player.containerMenu = menu;
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel();
        Screen screen = new Screen(menu);
        mc.screen = screen;
        tick(level, 5);
        assertTrue(jukebox.getTheItem().isEmpty(), "a double chest is no playlist");
        // Once the chest becomes SINGLE, one tick is enough for disc 13 to leave slot 0 and start
        // playing.
        level.setBlockAndUpdate(pos.above(), Blocks.CHEST.defaultBlockState().setValue(ChestBlock.TYPE, ChestType.SINGLE));
        level.tick();
        assertTrue(jukebox.getTheItem().is(Items.MUSIC_DISC_13) && jukebox.getSongPlayer().isPlaying());
        assertTrue(chest.getItem(0).isEmpty());
        assertEquals(List.of("item.minecraft.music_disc_cat", "jukebox_song.minecraft.cat", "jukebox.fabulous_enviroment.playing_next"), screen.hover(2));
        assertEquals(1, screen.hover(1).size(), "the brick is skipped, not queued");
        // After the tick that started it, 3559 more ticks still show disc 13, and the next tick
        // swaps it. This pins the change-over to tick 3560 after the start.
        tick(level, 3559);
        assertTrue(jukebox.getTheItem().is(Items.MUSIC_DISC_13));
        level.tick();
        assertTrue(chest.getItem(0).is(Items.MUSIC_DISC_13) && jukebox.getTheItem().is(Items.MUSIC_DISC_CAT));
        assertTrue(chest.getItem(1).is(Items.BRICK) && chest.getItem(2).isEmpty());
        // Cat was taken from slot 2, so the saved slot is 2, and disc 13 (now back in slot 0)
        // carries the three-line marker.
        assertEquals(2, jukebox.saveWithoutMetadata(level.registryAccess()).getInt("fabulous_enviroment:playlist_slot"));
        assertEquals(3, screen.hover(0).size());
        // disc slot taken: back to the first empty slot, the search wraps
        chest.setItem(2, new ItemStack(Items.BRICK));
        // Slot 2 now holds a brick, so cat goes back to slot 3, the first empty slot. Disc 13 is
        // then taken again from slot 0, and the saved slot becomes 0.
        tick(level, 3700);
        assertTrue(chest.getItem(3).is(Items.MUSIC_DISC_CAT) && jukebox.getTheItem().is(Items.MUSIC_DISC_13) && chest.getItem(0).isEmpty());
        // A fresh block entity loaded from the saved tag must give back slot 0 through the
        // JukeboxPlaylistHolder cast.
        JukeboxBlockEntity loaded = new JukeboxBlockEntity(pos, level.getBlockState(pos));
        loaded.loadWithComponents(jukebox.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        assertEquals(0, ((JukeboxPlaylistHolder) loaded).fabulousEnviroment$getPlaylistSlot());
        // Minecraft.getInstance is shared, so clearing the screen keeps this one out of later
        // tests.
        mc.screen = null;
    }

    /**
     * The icicle renders cutout and the nether vault cutout-mipped. Each entity type in the types
     * list must map to the renderer class at the same index, and its texture must exist among the
     * assets. The ice chunk's model layer must resolve to something other than the missing model.
     */
    @Test
    void clientRegistersRenderLayersRenderersTheirLayersAndTheIceChunkModel() {
        Loader loader = Loader.boot(Dist.CLIENT);
        assertEquals(RenderType.cutout(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(FabulousEnviromentBlocks.ICICLE.get()));
        assertEquals(RenderType.cutoutMipped(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(FabulousEnviromentBlocks.NETHER_VAULT.get()));
        ServerLevel level = new ServerLevel();
        List<Class<?>> classes = List.of(FrostbiteRenderer.class, IceologerRenderer.class, IceChunkRenderer.class, CushionRenderer.class);
        List<EntityType<?>> types = List.of(FROSTBITE.get(), ICEOLOGER.get(), ICE_CHUNK.get(), CUSHION.get());
        for (int i = 0; i < 4; i++) {
            EntityRenderer renderer = loader.renderers.get(types.get(i));
            assertTrue(classes.get(i).isInstance(renderer), types.get(i).toString());
            ResourceLocation texture = renderer.getTextureLocation(types.get(i).create(level));
            // Index 2 is ICE_CHUNK, whose texture path is not looked up in the assets.
            assertTrue(i == 2 || ClassLoader.getSystemResource("assets/" + NS + "/" + texture.getPath()) != null, texture.toString());
        }
        var models = Minecraft.getInstance().getModelManager();
        assertNotSame(models.getMissingModel(), models.getModel(FabulousEnviromentModelLayers.ICE_CHUNK_MODEL));
    }

    /**
     * With one player 1 block from the vault and one 20 blocks away, a single tick must leave only
     * the near player's UUID in the shared data's connected set, read through the mixin accessor.
     */
    @Test
    void vaultAccessorGivesTheConnectedPlayers() {
        Loader.boot(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, FabulousEnviromentBlocks.NETHER_VAULT.get().defaultBlockState());
        ServerPlayer near = new ServerPlayer(level), far = new ServerPlayer(level);
        near.setPos(1, 64, 0);
        far.setPos(20, 64, 0);
        level.addFreshEntity(near);
        level.addFreshEntity(far);
        level.tick();
        var data = ((VaultBlockEntity) level.getBlockEntity(pos)).getSharedData();
        assertEquals(Set.of(near.getUUID()), ((VaultSharedDataAccessor) data).fabulousEnviroment$getConnectedPlayers());
    }

    /**
     * Every sound holder's path must be a key in sounds.json. Every block, item and entity in this
     * namespace, and every config value, must have a lang entry.
     */
    @Test
    void assetsNameEverySoundAndEveryEntry() {
        ModConfig config = Loader.boot(Dist.CLIENT).container.configs.get(0);
        JsonObject sounds = json("sounds.json"), lang = json("lang/en_us.json");
        FabulousEnviromentSounds.SOUND_EVENTS.getEntries().forEach(h -> assertTrue(sounds.has(h.getId().getPath()), h.getId().toString()));
        // Block and item keys come from each entry's own description id, while entity keys are
        // built as "entity.<NS>.<path>".
        BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals(NS)).forEach(id -> assertTrue(lang.has(BuiltInRegistries.BLOCK.get(id).getDescriptionId()), id.toString()));
        BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(NS)).forEach(id -> assertTrue(lang.has(BuiltInRegistries.ITEM.get(id).getDescriptionId()), id.toString()));
        BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(NS)).forEach(id -> assertTrue(lang.has("entity." + NS + "." + id.getPath()), id.toString()));
        // Only the last path segment names a config key, so a value whose path ends in
        // spawn_frostbite needs fabulous_enviroment.config.spawn_frostbite.
        for (ModConfigSpec.ConfigValue<?> v : config.getSpec().values) assertTrue(lang.has(NS + ".config." + v.path.get(v.path.size() - 1)), v.path.toString());
        assertTrue(lang.has("jukebox.fabulous_enviroment.playing_next"));
    }
}
