/*
 * Declares the mod's items through the Blueprint item sub-helper taken from the mod's shared
 * registry helper: boat and chest boat pairs, plain and food items, items with durability, spawn
 * eggs, and one cushion per dye color. Static fields initialize top to bottom, so ITEMS comes
 * first and CUSHIONS exists before the static block fills it. The cushion and wool lookups map a
 * dye color to its cushion item or its vanilla wool block.
 */
package com.garmetra.fabulous_enviroment.registry;

import com.garmetra.fabulous_enviroment.FabulousEnviroment;
import com.garmetra.fabulous_enviroment.common.item.CushionItem;
import com.garmetra.fabulous_enviroment.common.item.IceBallItem;
import com.garmetra.fabulous_enviroment.common.item.IceStaffItem;
import com.garmetra.fabulous_enviroment.common.item.TomeOfFangsItem;
import com.mojang.datafixers.util.Pair;
import com.teamabnormals.blueprint.common.item.BlueprintBoatItem;
import com.teamabnormals.blueprint.core.util.registry.ItemSubRegistryHelper;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Registers items for the mod.
 *
 */
public class FabulousEnviromentItems {
	public static final ItemSubRegistryHelper ITEMS = FabulousEnviroment.REGISTRY_HELPER.getItemSubHelper();



	/** Cushion items, one per dye color. **/
	public static final Map<DyeColor, Supplier<CushionItem>> CUSHIONS = new EnumMap<>(DyeColor.class);
	public static CushionItem cushion(DyeColor color) {
		// Each dye color has an entry once the static block has run, so a null color is the only
		// way to miss. Then the lookup returns null and the second get throws
		// NullPointerException. Calling this before registration runs fails inside the deferred
		// item.
		return CUSHIONS.get(color).get();
	}

	// BOATS
	// ------------------------------------------------------------
	/** Poplar boat item. **/
	public static final Pair<DeferredItem<BlueprintBoatItem>, DeferredItem<BlueprintBoatItem>> POPLAR_BOAT = ITEMS.createBoatAndChestBoatItem("poplar", FabulousEnviromentBlocks.POPLAR_PLANKS);

	/** Geko boat item. **/
	public static final Pair<DeferredItem<BlueprintBoatItem>, DeferredItem<BlueprintBoatItem>> GEKO_BOAT = ITEMS.createBoatAndChestBoatItem("geko", FabulousEnviromentBlocks.GEKO_PLANKS);

	// ITEMS
	// ------------------------------------------------------------
	/** Brick made of mud. **/
	public static final DeferredItem<Item> MUD_BRICK = ITEMS.createItem("mud_brick", () -> new Item(new Item.Properties()));

	/** Ball of mud. **/
	public static final DeferredItem<Item> MUD_BALL = ITEMS.createItem("mud_ball", () -> new Item(new Item.Properties()));

	/**
	 * Duration 60*40 is 2400 ticks, two minutes at 20 ticks per second. Amplifier 1 is level II,
	 * and 0.1f gives a 10% chance of Unluck II each time the apple is eaten.
	 */
	public static final DeferredItem<Item> GREEN_APPLE = ITEMS.createItem("green_apple", () -> new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3F).effect(()->new MobEffectInstance(MobEffects.UNLUCK,60*40,1),0.1f).build())));

	/**
	 * Ball of ice, stacks to 16.
	 */
	public static final DeferredItem<IceBallItem> ICE_BALL = ITEMS.createItem("ice_ball", () -> new IceBallItem(new Item.Properties().stacksTo(16)));

	/**
	 * Uncommon tome of fangs with 400 durability.
	 */
	public static final DeferredItem<TomeOfFangsItem> TOME_OF_FANGS = ITEMS.createItem("tome_of_fangs", () -> new TomeOfFangsItem(new Item.Properties().rarity(Rarity.UNCOMMON).durability(400)));

	/**
	 * Uncommon ice staff with 64 durability.
	 */
	public static final DeferredItem<IceStaffItem> ICE_STAFF = ITEMS.createItem("ice_staff", () -> new IceStaffItem(new Item.Properties().rarity(Rarity.UNCOMMON).durability(64)));

	// ENTITIES
	// ------------------------------------------------------------

	public static final DeferredItem<DeferredSpawnEggItem> ILLUSIONER_SPAWN_EGG = ITEMS.createSpawnEggItem("illusioner",() -> EntityType.ILLUSIONER, 0x959B9B, 0x005766);
	/**
	 * Modded entity types are passed as method references, so the type is looked up only when the
	 * egg needs it. The two hex values are the egg's base and spot colors.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> FROSTBITE_SPAWN_EGG = ITEMS.createSpawnEggItem("frostbite", FabulousEnviromentEntities.FROSTBITE::get, 0xA8D8FF, 0x2E5D8A);
	public static final DeferredItem<DeferredSpawnEggItem> ICEOLOGER_SPAWN_EGG = ITEMS.createSpawnEggItem("iceologer", FabulousEnviromentEntities.ICEOLOGER::get, 0x2B4F7A, 0xBFE3F2);

	/** Key item for the catacombs. **/
	public static final DeferredItem<Item> CATACOMBS_KEY = ITEMS.createItem("catacombs_key", () -> new Item(new Item.Properties()));

	/**
	 * Orange and lemon give Regeneration II or Speed II for 2400 ticks, each with a 50% chance.
	 */
	public static final DeferredItem<Item> ORANGE = ITEMS.createItem("orange", () -> new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.4F).effect(()->new MobEffectInstance(MobEffects.REGENERATION,60*40,1),0.5f).build())));
	public static final DeferredItem<Item> LEMON = ITEMS.createItem("lemon", () -> new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.4F).effect(()->new MobEffectInstance(MobEffects.MOVEMENT_SPEED,60*40,1),0.5f).build())));
	/**
	 * Mango lasts longer: 60*100 is 6000 ticks, five minutes, of Luck II at a 50% chance.
	 */
	public static final DeferredItem<Item> MANGO = ITEMS.createItem("mango", () -> new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.4F).effect(()->new MobEffectInstance(MobEffects.LUCK,60*100,1),0.5f).build())));

	// Registers one cushion per dye color
	static {
		// Runs once per DyeColor constant and names each item from the color, so red gives
		// red_cushion. The lambda captures the color, so each cushion keeps its own.
		for (DyeColor color : DyeColor.values()) {
			var item = ITEMS.createItem(color.getName()+"_cushion",
				() -> new CushionItem(new Item.Properties(), color));
			// The map stores item::get instead of the item, so each read defers to the registered
			// instance.
			CUSHIONS.put(color, item::get);
		}
	}

	public static Block wool(DyeColor color) {
		// The switch expression lists every DyeColor constant, so it needs no default. A null
		// color throws NullPointerException.
		return switch (color) {
			case WHITE -> Blocks.WHITE_WOOL;
			case ORANGE -> Blocks.ORANGE_WOOL;
			case MAGENTA -> Blocks.MAGENTA_WOOL;
			case LIGHT_BLUE -> Blocks.LIGHT_BLUE_WOOL;
			case YELLOW -> Blocks.YELLOW_WOOL;
			case LIME -> Blocks.LIME_WOOL;
			case PINK -> Blocks.PINK_WOOL;
			case GRAY -> Blocks.GRAY_WOOL;
			case LIGHT_GRAY -> Blocks.LIGHT_GRAY_WOOL;
			case CYAN -> Blocks.CYAN_WOOL;
			case PURPLE -> Blocks.PURPLE_WOOL;
			case BLUE -> Blocks.BLUE_WOOL;
			case BROWN -> Blocks.BROWN_WOOL;
			case GREEN -> Blocks.GREEN_WOOL;
			case RED -> Blocks.RED_WOOL;
			case BLACK -> Blocks.BLACK_WOOL;
		};
	}

}
