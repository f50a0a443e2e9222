/*
 * Places the mod's blocks and items into existing vanilla creative inventory tabs, each next to a
 * related vanilla entry. One static handler receives the tab-contents build event, checks which
 * tab is being filled, and makes a run of insertAfter calls for that tab. Most runs are chains:
 * the first call anchors on a vanilla item, and each later call anchors on the stack the call
 * before it just placed, so the calls must stay in their written order. Every call here uses the
 * tab-and-search visibility, so each entry also shows up in the search tab.
 */
package com.garmetra.fabulous_enviroment.data;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "fabulous_enviroment", bus = EventBusSubscriber.Bus.MOD)
public class FabulousEnviromentCreativeTabs {

    /**
     * Runs as each tab's contents are built. The event carries the key of the tab being filled,
     * and each if block below matches one tab key and adds that tab's entries. The blocks are
     * separate ifs rather than else-ifs, so every block whose key matches the event runs, in the
     * order written; that matters for the colored-blocks tab, which is tested twice.
     */
    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared with ==, which works because resource keys are interned, so the
        // key the event carries is the same instance as the CreativeModeTabs constant.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Starts the poplar chain directly after the vanilla cherry button. Each get()
            // resolves the registered block when the event runs rather than when the class loads,
            // and asItem() gives its item form; that item's default stack is both what the tab
            // stores and what later calls use as their anchor.
            event.insertAfter(Items.CHERRY_BUTTON.getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_LOG.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // From here on, each call anchors on the stack the call before it placed. If every
            // call anchored on the cherry button instead, each new entry would land directly
            // behind the button, and the thirteen poplar entries would come out reversed, with the
            // poplar button first and the log last.
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_LOG.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_WOOD.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The tab's entry map compares stacks by item and components rather than by object
            // identity, so the freshly built default stack of the poplar wood finds the entry
            // placed by the call before.
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_WOOD.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.STRIPPED_POPLAR_LOG.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The poplar run orders the wood set as log, wood, stripped log, stripped wood. To
            // reorder it, change both the item inserted and the anchor of the call that follows,
            // so the next call still anchors on an entry that is already in place.
            event.insertAfter(FabulousEnviromentBlocks.STRIPPED_POPLAR_LOG.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.STRIPPED_POPLAR_WOOD.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Planks follow the last stripped block, and the building pieces made from planks are
            // chained behind them.
            event.insertAfter(FabulousEnviromentBlocks.STRIPPED_POPLAR_WOOD.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_PLANKS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Worked position: after this call the run behind the cherry button reads log, wood,
            // stripped log, stripped wood, planks, stairs, so the slab placed next becomes the
            // seventh poplar entry.
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_PLANKS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_FENCE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The fence gate anchors on the fence just placed, and the door in turn anchors on the
            // gate. Dropping any one item from the chain means pointing the next call's anchor at
            // the item before the dropped one.
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_FENCE.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_FENCE_GATE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_FENCE_GATE.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_DOOR.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_DOOR.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_TRAPDOOR.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_TRAPDOOR.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_PRESSURE_PLATE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The poplar button closes the run as its thirteenth entry. No other call in this tab
            // anchors on it, so a new poplar entry meant to follow the set would anchor on the
            // button.
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_PRESSURE_PLATE.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_BUTTON.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Starts a separate geko chain after the vanilla dark oak button. Its first anchor is
            // vanilla, so it does not depend on the poplar chain, and the two runs can be moved
            // relative to each other without breaking either.
            event.insertAfter(Items.DARK_OAK_BUTTON.getDefaultInstance(), FabulousEnviromentBlocks.GEKO_LOG.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Unlike the poplar run, the geko run puts the stripped log second and the unstripped
            // wood third, giving log, stripped log, wood, stripped wood.
            event.insertAfter(FabulousEnviromentBlocks.GEKO_LOG.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.STRIPPED_GEKO_LOG.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.STRIPPED_GEKO_LOG.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_WOOD.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The stripped wood anchors on the geko wood placed by the call above; it is the last
            // of the four log and wood forms before the planks.
            event.insertAfter(FabulousEnviromentBlocks.GEKO_WOOD.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.STRIPPED_GEKO_WOOD.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // From the planks onward the geko run follows the same piece order as the poplar run:
            // planks, stairs, slab, fence, fence gate, door, trapdoor, pressure plate, button.
            event.insertAfter(FabulousEnviromentBlocks.STRIPPED_GEKO_WOOD.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_PLANKS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_PLANKS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_FENCE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Each geko piece is looked up again through get() for its use as an anchor, so one
            // registered block serves both as the value inserted in one call and the anchor of the
            // next.
            event.insertAfter(FabulousEnviromentBlocks.GEKO_FENCE.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_FENCE_GATE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_FENCE_GATE.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_DOOR.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_DOOR.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_TRAPDOOR.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_TRAPDOOR.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_PRESSURE_PLATE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The geko button is the thirteenth and last geko entry in this tab.
            event.insertAfter(FabulousEnviromentBlocks.GEKO_PRESSURE_PLATE.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_BUTTON.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Natural-tab entries are mostly placed one by one against separate vanilla anchors, so
        // their order among themselves does not matter; only the three poplar leaf colours form a
        // chain.
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            // Brittle ice goes after the vanilla blue ice and the ice crystal after the amethyst
            // cluster; neither depends on the other.
            event.insertAfter(Items.BLUE_ICE.getDefaultInstance(), FabulousEnviromentBlocks.BRITTLE_ICE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(Items.AMETHYST_CLUSTER.getDefaultInstance(), FabulousEnviromentBlocks.ICE_CRYSTAL.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The icicle is anchored on prismarine, independently of the two ice entries above.
            event.insertAfter(Items.PRISMARINE.getDefaultInstance(), FabulousEnviromentBlocks.ICICLE.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The poplar and geko logs were already added to the building tab above. Each tab
            // keeps its own entry list, so here they are placed again, next to the cherry and dark
            // oak logs, and the earlier insertions place nothing in this tab.
            event.insertAfter(Items.CHERRY_LOG.getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_LOG.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(Items.DARK_OAK_LOG.getDefaultInstance(), FabulousEnviromentBlocks.GEKO_LOG.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The poplar sapling follows the cherry sapling on its own, and is not tied to the log
            // entries.
            event.insertAfter(Items.CHERRY_SAPLING.getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_SAPLING.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Red leaves go after the vanilla cherry leaves, orange anchors on red and yellow
            // anchors on orange, so the three must keep this order for the chain to find its
            // anchors.
            event.insertAfter(Items.CHERRY_LEAVES.getDefaultInstance(), FabulousEnviromentBlocks.RED_POPLAR_LEAVES.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.RED_POPLAR_LEAVES.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.ORANGE_POPLAR_LEAVES.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.ORANGE_POPLAR_LEAVES.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.YELLOW_POPLAR_LEAVES.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The red shrub and the shelf mushroom each have their own vanilla anchor, short grass
            // and red mushroom.
            event.insertAfter(Items.SHORT_GRASS.getDefaultInstance(), FabulousEnviromentBlocks.RED_SHRUB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(Items.RED_MUSHROOM.getDefaultInstance(), FabulousEnviromentBlocks.SHELF_MUSHROOM.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // The boat holders are pairs. The first element goes after the vanilla cherry chest boat
        // and the second is chained behind the first, so the two appear side by side; each element
        // is looked up through get() every time it is used.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.insertAfter(Items.CHERRY_CHEST_BOAT.getDefaultInstance(), FabulousEnviromentItems.POPLAR_BOAT.getFirst().get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.POPLAR_BOAT.getFirst().get().getDefaultInstance(), FabulousEnviromentItems.POPLAR_BOAT.getSecond().get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The geko pair repeats the same two-step pattern after the vanilla dark oak chest
            // boat, independently of the poplar pair.
            event.insertAfter(Items.DARK_OAK_CHEST_BOAT.getDefaultInstance(), FabulousEnviromentItems.GEKO_BOAT.getFirst().get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.GEKO_BOAT.getFirst().get().getDefaultInstance(), FabulousEnviromentItems.GEKO_BOAT.getSecond().get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // From each sign pair only the first element gets a tab entry. The first element of
        // POPLAR_SIGNS follows the vanilla cherry hanging sign, and the first element of
        // POPLAR_HANGING_SIGNS is chained behind it; the second elements of these pairs are not
        // placed in any tab by this handler.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.insertAfter(Items.CHERRY_HANGING_SIGN.getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_SIGNS.getFirst().get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.POPLAR_SIGNS.getFirst().get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.POPLAR_HANGING_SIGNS.getFirst().get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The geko signs follow the same two-step pattern, anchored on the vanilla dark oak
            // hanging sign.
            event.insertAfter(Items.DARK_OAK_HANGING_SIGN.getDefaultInstance(), FabulousEnviromentBlocks.GEKO_SIGNS.getFirst().get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GEKO_SIGNS.getFirst().get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GEKO_HANGING_SIGNS.getFirst().get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // The three ingredient entries each anchor on a different vanilla item (brick, clay ball,
        // snowball), so they are independent and may be reordered freely.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.insertAfter(Items.BRICK.getDefaultInstance(), FabulousEnviromentItems.MUD_BRICK.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(Items.CLAY_BALL.getDefaultInstance(), FabulousEnviromentItems.MUD_BALL.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The ice ball is also added to the combat tab below, again after the snowball; each
            // tab gets its own entry.
            event.insertAfter(Items.SNOWBALL.getDefaultInstance(), FabulousEnviromentItems.ICE_BALL.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // The tome of fangs follows the totem of undying, and the ice staff is chained behind the
        // tome, so the staff depends on the tome being inserted first.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.insertAfter(Items.TOTEM_OF_UNDYING.getDefaultInstance(), FabulousEnviromentItems.TOME_OF_FANGS.get().getDefaultInstance() , CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.TOME_OF_FANGS.get().getDefaultInstance(), FabulousEnviromentItems.ICE_STAFF.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Anchored on the vanilla snowball, not on the tome chain, so it lands wherever the
            // snowball sits in this tab.
            event.insertAfter(Items.SNOWBALL.getDefaultInstance(), FabulousEnviromentItems.ICE_BALL.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Each spawn egg is anchored on its own vanilla egg (evoker, husk, stray), so the three
        // insertions do not depend on one another.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.insertAfter(Items.EVOKER_SPAWN_EGG.getDefaultInstance(), FabulousEnviromentItems.ILLUSIONER_SPAWN_EGG.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(Items.HUSK_SPAWN_EGG.getDefaultInstance(), FabulousEnviromentItems.ICEOLOGER_SPAWN_EGG.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(Items.STRAY_SPAWN_EGG.getDefaultInstance(), FabulousEnviromentItems.FROSTBITE_SPAWN_EGG.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Sixteen wool stairs are chained after the vanilla pink wool, in the colour order white,
        // light gray, gray, black, brown, red, orange, yellow, lime, green, cyan, light blue,
        // blue, purple, magenta, pink.
        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.insertAfter(Items.PINK_WOOL.getDefaultInstance(), FabulousEnviromentBlocks.WHITE_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Light gray anchors on the white stairs placed just before it; each later colour
            // anchors on the colour before it in the same way.
            event.insertAfter(FabulousEnviromentBlocks.WHITE_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_GRAY_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_GRAY_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GRAY_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GRAY_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLACK_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLACK_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BROWN_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BROWN_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.RED_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.RED_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.ORANGE_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Worked position: the yellow stairs land eighth behind the pink wool, after white,
            // light gray, gray, black, brown, red and orange.
            event.insertAfter(FabulousEnviromentBlocks.ORANGE_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.YELLOW_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.YELLOW_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIME_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIME_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GREEN_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GREEN_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.CYAN_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.CYAN_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_BLUE_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_BLUE_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLUE_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLUE_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PURPLE_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.PURPLE_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.MAGENTA_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pink stairs are the sixteenth and last stair entry, and they are the anchor the
            // slab run starts from.
            event.insertAfter(FabulousEnviromentBlocks.MAGENTA_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PINK_WOOL_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // The slab run anchors on the pink wool stairs, so the stairs must be inserted first;
            // moving the slabs ahead of the stairs would leave the first slab's anchor not yet in
            // the tab. Together the two runs make thirty-two wool entries after the pink wool.
            event.insertAfter(FabulousEnviromentBlocks.PINK_WOOL_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.WHITE_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.WHITE_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_GRAY_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_GRAY_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GRAY_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GRAY_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLACK_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLACK_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BROWN_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BROWN_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.RED_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The slabs repeat the stair colour order exactly, each colour anchoring on the slab
            // before it.
            event.insertAfter(FabulousEnviromentBlocks.RED_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.ORANGE_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.ORANGE_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.YELLOW_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.YELLOW_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIME_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIME_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GREEN_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GREEN_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.CYAN_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.CYAN_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_BLUE_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_BLUE_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLUE_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLUE_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PURPLE_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.PURPLE_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.MAGENTA_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pink slab closes the wool run; nothing in this handler anchors on it.
            event.insertAfter(FabulousEnviromentBlocks.MAGENTA_WOOL_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PINK_WOOL_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // The cushion run starts after the vanilla pink bed, a separate anchor from the wool
            // runs, so it does not depend on the stairs or slabs. cushion(DyeColor) is called
            // again for each anchor, so the chain relies on it returning, for a given colour, an
            // item whose default stack matches the one inserted by the call before.
            event.insertAfter(Items.PINK_BED.getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.WHITE).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Light gray follows white, and the remaining colours continue in the same order as
            // the wool stairs and slabs.
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.WHITE).getDefaultInstance(),FabulousEnviromentItems.cushion(DyeColor.LIGHT_GRAY).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.LIGHT_GRAY).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.GRAY).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.GRAY).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.BLACK).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.BLACK).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.BROWN).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.BROWN).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.RED).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.RED).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.ORANGE).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.ORANGE).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.YELLOW).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Worked position: the lime cushion lands ninth behind the pink bed, right after
            // yellow.
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.YELLOW).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.LIME).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.LIME).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.GREEN).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.GREEN).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.CYAN).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.CYAN).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.LIGHT_BLUE).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.LIGHT_BLUE).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.BLUE).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.BLUE).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.PURPLE).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.PURPLE).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.MAGENTA).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pink cushion is the sixteenth and last cushion entry.
            event.insertAfter(FabulousEnviromentItems.cushion(DyeColor.MAGENTA).getDefaultInstance(), FabulousEnviromentItems.cushion(DyeColor.PINK).getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // A second block tests the same colored-blocks key, so for that tab both blocks run one
        // after the other: the wool pieces and cushions first, then these concrete entries. The
        // concrete chain anchors on the vanilla pink concrete, so it does not depend on anything
        // the first block placed.
        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            // Sixteen concrete stairs are chained after the pink concrete in the same colour order
            // as the wool pieces, each colour anchoring on the one before.
            event.insertAfter(Items.PINK_CONCRETE.getDefaultInstance(), FabulousEnviromentBlocks.WHITE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.WHITE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_GRAY_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_GRAY_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GRAY_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GRAY_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLACK_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLACK_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BROWN_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BROWN_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.RED_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.RED_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.ORANGE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Worked position: the yellow concrete stairs land eighth behind the pink concrete.
            event.insertAfter(FabulousEnviromentBlocks.ORANGE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.YELLOW_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.YELLOW_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIME_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIME_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GREEN_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GREEN_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.CYAN_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.CYAN_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_BLUE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_BLUE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLUE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLUE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PURPLE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.PURPLE_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.MAGENTA_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pink concrete stairs are the last stair entry and the anchor of the first
            // concrete slab below.
            event.insertAfter(FabulousEnviromentBlocks.MAGENTA_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PINK_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // The slab run is chained behind the pink concrete stairs, so the stair calls must
            // come first; the two runs together make thirty-two concrete entries after the pink
            // concrete.
            event.insertAfter(FabulousEnviromentBlocks.PINK_CONCRETE_STAIRS.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.WHITE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.WHITE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_GRAY_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_GRAY_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GRAY_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GRAY_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLACK_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLACK_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BROWN_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BROWN_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.RED_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.RED_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.ORANGE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Each concrete slab anchors on the slab of the colour before it, as the stairs do.
            event.insertAfter(FabulousEnviromentBlocks.ORANGE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.YELLOW_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.YELLOW_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIME_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIME_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.GREEN_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.GREEN_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.CYAN_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.CYAN_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.LIGHT_BLUE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.LIGHT_BLUE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.BLUE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.BLUE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PURPLE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(FabulousEnviromentBlocks.PURPLE_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.MAGENTA_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pink concrete slab is the last entry this handler adds to any tab.
            event.insertAfter(FabulousEnviromentBlocks.MAGENTA_CONCRETE_SLAB.get().asItem().getDefaultInstance(), FabulousEnviromentBlocks.PINK_CONCRETE_SLAB.get().asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
