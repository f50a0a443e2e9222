// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items used here, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    /**
     * Most are plain Items stacking to 64: logs, leaves and other blocks aren't BlockItems, eggs,
     * boots and the bed lack their vanilla classes, and vanilla stack limits and rarities are
     * missing.
     */
    public static final Item AIR = item("air"), BLUE_ICE = block(Blocks.BLUE_ICE), PINK_WOOL = block(Blocks.PINK_WOOL), PINK_CONCRETE = block(Blocks.PINK_CONCRETE), RED_MUSHROOM = block(Blocks.RED_MUSHROOM),
        AMETHYST_CLUSTER = item("amethyst_cluster"), PRISMARINE = item("prismarine"), DARK_OAK_LOG = item("dark_oak_log"), CHERRY_LOG = item("cherry_log"), CHERRY_LEAVES = item("cherry_leaves"),
        CHERRY_SAPLING = item("cherry_sapling"), SHORT_GRASS = item("short_grass"), DARK_OAK_BUTTON = item("dark_oak_button"), CHERRY_BUTTON = item("cherry_button"),
        DARK_OAK_CHEST_BOAT = item("dark_oak_chest_boat"), CHERRY_CHEST_BOAT = item("cherry_chest_boat"), DARK_OAK_HANGING_SIGN = item("dark_oak_hanging_sign"), CHERRY_HANGING_SIGN = item("cherry_hanging_sign"),
        BRICK = item("brick"), CLAY_BALL = item("clay_ball"), SNOWBALL = item("snowball"), TOTEM_OF_UNDYING = item("totem_of_undying"), PINK_BED = item("pink_bed"),
        EVOKER_SPAWN_EGG = item("evoker_spawn_egg"), HUSK_SPAWN_EGG = item("husk_spawn_egg"), STRAY_SPAWN_EGG = item("stray_spawn_egg"),
        EMERALD = item("emerald"), DRAGON_BREATH = item("dragon_breath"), REDSTONE = item("redstone"), LAPIS_LAZULI = item("lapis_lazuli"), LEATHER_BOOTS = item("leather_boots", new Item.Properties().durability(65)), IRON_BOOTS = item("iron_boots", new Item.Properties().durability(195)),
        MUSIC_DISC_13 = disc("13", 178), MUSIC_DISC_CAT = disc("cat", 185), BONE_MEAL = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace("bone_meal"), new BoneMealItem(new Item.Properties()));

    static Item item(String id) { return item(id, new Item.Properties()); }
    static Item item(String id, Item.Properties p) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(p)); }
    static Item block(Block b) { return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(b), new BlockItem(b, new Item.Properties())); }
    static Item disc(String id, int seconds) {
        ResourceLocation sound = ResourceLocation.withDefaultNamespace("music_disc." + id);
        // Every disc gets comparator output 1 and common rarity; vanilla gives cat 2 and makes
        // discs rare.
        return item("music_disc_" + id, new Item.Properties().jukeboxPlayable(Holder.direct(new JukeboxSong(Holder.direct(SoundEvent.createVariableRangeEvent(sound)), Component.translatable("jukebox_song.minecraft." + id), seconds, 1))));
    }
}
