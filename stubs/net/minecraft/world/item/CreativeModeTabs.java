// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTabs: the vanilla tab keys, each tab registered with a plain vanilla display list.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import static net.minecraft.world.item.Items.*;

public class CreativeModeTabs {
    /**
     * Each tab lists only these few items, unlike vanilla, whose tabs hold every item of their
     * kind; the food_and_drinks, redstone_blocks and search tabs are absent here.
     */
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = tab("building_blocks", () -> List.of(DARK_OAK_BUTTON, CHERRY_BUTTON)),
        COLORED_BLOCKS = tab("colored_blocks", () -> List.of(PINK_WOOL, PINK_CONCRETE, PINK_BED)),
        NATURAL_BLOCKS = tab("natural_blocks", () -> List.of(BLUE_ICE, DARK_OAK_LOG, CHERRY_LOG, CHERRY_LEAVES, CHERRY_SAPLING, SHORT_GRASS, RED_MUSHROOM, AMETHYST_CLUSTER, PRISMARINE)),
        FUNCTIONAL_BLOCKS = tab("functional_blocks", () -> List.of(DARK_OAK_HANGING_SIGN, CHERRY_HANGING_SIGN)),
        TOOLS_AND_UTILITIES = tab("tools_and_utilities", () -> List.of(DARK_OAK_CHEST_BOAT, CHERRY_CHEST_BOAT, MUSIC_DISC_13, MUSIC_DISC_CAT)),
        COMBAT = tab("combat", () -> List.of(TOTEM_OF_UNDYING, SNOWBALL, LEATHER_BOOTS)),
        INGREDIENTS = tab("ingredients", () -> List.of(EMERALD, LAPIS_LAZULI, BRICK, CLAY_BALL, SNOWBALL, REDSTONE, DRAGON_BREATH)),
        SPAWN_EGGS = tab("spawn_eggs", () -> List.of(EVOKER_SPAWN_EGG, HUSK_SPAWN_EGG, STRAY_SPAWN_EGG));

    static ResourceKey<CreativeModeTab> tab(String id, Supplier<List<Item>> items) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(id));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(), new CreativeModeTab(items));
        return key;
    }
}
