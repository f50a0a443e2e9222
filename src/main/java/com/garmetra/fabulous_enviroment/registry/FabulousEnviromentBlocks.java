/*
 * Declares every block the mod adds as static fields, each queued through one shared block
 * sub-registry helper whose suppliers build the block later, when registration runs. The poplar
 * and geko wood families each first register a block set type and a wood type, then build their
 * logs, planks, shapes, doors, signs, leaves and saplings from a single wood-set property
 * template. The remaining fields add stairs and slabs that copy vanilla wool and concrete, a few
 * ice and plant blocks with hand-set properties, and a copy of the vanilla vault. Field order
 * matters, because static initialisers run top to bottom and several suppliers read blocks
 * declared above them.
 */
package com.garmetra.fabulous_enviroment.registry;

import com.garmetra.fabulous_enviroment.FabulousEnviroment;
import com.garmetra.fabulous_enviroment.common.block.BrittleIceBlock;
import com.garmetra.fabulous_enviroment.common.block.FruitTreeLeavesBlock;
import com.garmetra.fabulous_enviroment.common.block.GekoOrangeSaplingBlock;
import com.garmetra.fabulous_enviroment.common.block.IceCrystalBlock;
import com.garmetra.fabulous_enviroment.common.block.IcicleBlock;
import com.garmetra.fabulous_enviroment.common.block.NetherVaultBlock;
import com.garmetra.fabulous_enviroment.common.block.PoplarLeavesBlock;
import com.garmetra.fabulous_enviroment.common.block.PoplarSaplingBlock;
import com.garmetra.fabulous_enviroment.common.block.RedShrubBlock;
import com.garmetra.fabulous_enviroment.common.block.ShelfMushroomBlock;
import com.mojang.datafixers.util.Pair;
import com.teamabnormals.blueprint.common.block.sign.BlueprintCeilingHangingSignBlock;
import com.teamabnormals.blueprint.common.block.sign.BlueprintStandingSignBlock;
import com.teamabnormals.blueprint.common.block.sign.BlueprintWallHangingSignBlock;
import com.teamabnormals.blueprint.common.block.sign.BlueprintWallSignBlock;
import com.teamabnormals.blueprint.core.api.BlockSetTypeRegistryHelper;
import com.teamabnormals.blueprint.core.api.WoodTypeRegistryHelper;
import com.teamabnormals.blueprint.core.util.PropertyUtil;
import com.teamabnormals.blueprint.core.util.registry.BlockSubRegistryHelper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;

/**
 * Only static registration fields live here, so initialising the class runs every createBlock call
 * below and queues all the blocks with BLOCKS in declaration order.
 */
public class FabulousEnviromentBlocks {

    /**
     * Must stay the first field, because every later initialiser calls it during static
     * initialisation; declaring it lower would make those direct uses illegal forward references
     * that the compiler rejects.
     */
    public static final BlockSubRegistryHelper BLOCKS = FabulousEnviroment.REGISTRY_HELPER.getBlockSubHelper();

    /**
     * Poplar block set type, registered through the helper and shared by the poplar doors,
     * trapdoors, buttons and pressure plates below; it has to exist before the next line, which
     * passes it into the wood type.
     */
    public static final BlockSetType POPLAR_BLOCK_SET = BlockSetTypeRegistryHelper.register(new BlockSetType("fabulous_enviroment:poplar"));
    /**
     * Poplar wood type tied to POPLAR_BLOCK_SET, used by the poplar fence gate and both poplar
     * sign pairs; the namespaced string is the name the type is created with.
     */
    public static final WoodType POPLAR_WOOD_TYPE = WoodTypeRegistryHelper.registerWoodType(new WoodType("fabulous_enviroment:poplar", POPLAR_BLOCK_SET));
    /**
     * Property template for the poplar blocks, built with the plain wood map colour; most uses
     * below layer their own mapColor on top, while the leaves and sapling take the template's
     * output as it comes.
     */
    public static final PropertyUtil.WoodSetProperties POPLAR = PropertyUtil.WoodSetProperties.builder(MapColor.WOOD).build();

    /**
     * Geko block set type, registered the same way as the poplar one; it feeds the geko pressure
     * plate, button, door and trapdoor, and must precede GEKO_WOOD_TYPE, which takes it as an
     * argument.
     */
    public static final BlockSetType GEKO_BLOCK_SET = BlockSetTypeRegistryHelper.register(new BlockSetType("fabulous_enviroment:geko"));
    /**
     * Geko wood type, built on GEKO_BLOCK_SET and passed to the geko fence gate and both geko sign
     * pairs.
     */
    public static final WoodType GEKO_WOOD_TYPE = WoodTypeRegistryHelper.registerWoodType(new WoodType("fabulous_enviroment:geko", GEKO_BLOCK_SET));
    /**
     * Property template for the geko family, built with the plain wood map colour; the blocks
     * below override the colour per block, white for planks and stripped wood, brown for bark,
     * green for leaves.
     */
    public static final PropertyUtil.WoodSetProperties GEKO = PropertyUtil.WoodSetProperties.builder(MapColor.WOOD).build();


    /**
     * Shelf mushroom: instabreak gives it zero break time, with fungus sounds and the plant map
     * colour; the instrument is what a note block resting on it plays.
     */
    public static final DeferredBlock<ShelfMushroomBlock> SHELF_MUSHROOM = BLOCKS.createBlock("shelf_mushroom", () -> new ShelfMushroomBlock(BlockBehaviour.Properties.of().instabreak().sound(SoundType.FUNGUS).mapColor(MapColor.PLANT).instrument(NoteBlockInstrument.HARP)));
    /**
     * Red shrub: noCollission lets entities pass straight through it, and its map colour is the
     * crimson nylium one; any further behaviour comes from RedShrubBlock.
     */
    public static final DeferredBlock<RedShrubBlock> RED_SHRUB = BLOCKS.createBlock("red_shrub", () -> new RedShrubBlock(BlockBehaviour.Properties.of().noCollission().mapColor(MapColor.CRIMSON_NYLIUM)));
    /**
     * Ice crystal: the light function ignores the state and returns 4 on the 0 to 15 scale for
     * every state; strength(1.5f, 1.5f) sets break time and blast resistance both to 1.5,
     * requiresCorrectToolForDrops means the wrong tool yields nothing, and noOcclusion keeps
     * neighbouring faces rendered behind it.
     */
    public static final DeferredBlock<IceCrystalBlock> ICE_CRYSTAL = BLOCKS.createBlock("ice_crystal", () -> new IceCrystalBlock(BlockBehaviour.Properties.of().instrument(NoteBlockInstrument.CHIME).requiresCorrectToolForDrops().noOcclusion().lightLevel(blockState -> 4).strength(1.5f, 1.5f)));
    /**
     * Icicle: randomTicks makes the game deliver random ticks to IcicleBlock, dynamicShape stops
     * the shape being cached per state, forceSolidOn marks it solid despite its partial shape, and
     * PushReaction.DESTROY breaks it when a piston pushes it; the conductor predicate returns
     * false for every state and position, so it never passes redstone power on.
     */
    public static final DeferredBlock<IcicleBlock> ICICLE = BLOCKS.createBlock("icicle", () -> new IcicleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.ICE).instrument(NoteBlockInstrument.CHIME).requiresCorrectToolForDrops().strength(0.5F).sound(SoundType.GLASS).noOcclusion().randomTicks().forceSolidOn().dynamicShape().pushReaction(PushReaction.DESTROY).isRedstoneConductor((state, level, pos) -> false)));
    /**
     * Brittle ice: friction 0.98 against the default 0.6 makes entities slide across it, sounds
     * come from the mod's sound registry, the spawn predicate returns true only when the type is
     * EntityType.POLAR_BEAR, and like the icicle it never conducts redstone.
     */
    public static final DeferredBlock<BrittleIceBlock> BRITTLE_ICE = BLOCKS.createBlock("brittle_ice", () -> new BrittleIceBlock(BlockBehaviour.Properties.of().mapColor(MapColor.ICE).instrument(NoteBlockInstrument.CHIME).friction(0.98F).requiresCorrectToolForDrops().strength(0.5F).sound(FabulousEnviromentSounds.BRITTLE_ICE_SOUNDS).noOcclusion().isValidSpawn(((state, level, pos, entityType) -> entityType == EntityType.POLAR_BEAR)).isRedstoneConductor((state, level, pos) -> false)));

    /**
     * Geko planks come first in the family because the stairs supplier below reads their default
     * state; keep this entry queued before GEKO_STAIRS.
     */
    public static final DeferredBlock<Block> GEKO_PLANKS = BLOCKS.createBlock("geko_planks", () -> new Block(GEKO.planks().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * GEKO_PLANKS.get() runs only when registration calls this supplier, not while the field is
     * initialised; entries register in the order they were queued, so the planks already exist by
     * then, and reordering the two fields would break that.
     */
    public static final DeferredBlock<Block> GEKO_STAIRS = BLOCKS.createBlock("geko_stairs", () -> new StairBlock(GEKO_PLANKS.get().defaultBlockState(), GEKO.planks().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * Slab built from the same white-coloured planks properties, so it matches the planks in break
     * time and sound.
     */
    public static final DeferredBlock<Block> GEKO_SLAB = BLOCKS.createBlock("geko_slab", () -> new SlabBlock(GEKO.planks().mapColor(MapColor.TERRACOTTA_WHITE)));
    public static final DeferredBlock<Block> GEKO_FENCE = BLOCKS.createBlock("geko_fence", () -> new FenceBlock(GEKO.planks().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * The gate takes GEKO_WOOD_TYPE, which supplies the wood-specific open and close sounds; its
     * properties are a planks copy recoloured white.
     */
    public static final DeferredBlock<Block> GEKO_FENCE_GATE = BLOCKS.createBlock("geko_fence_gate", () -> new FenceGateBlock(GEKO_WOOD_TYPE, POPLAR.planks().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * The pressure plate takes its sounds and which entities can press it from GEKO_BLOCK_SET.
     */
    public static final DeferredBlock<Block> GEKO_PRESSURE_PLATE = BLOCKS.createBlock("geko_pressure_plate", () -> new PressurePlateBlock(GEKO_BLOCK_SET, GEKO.pressurePlate().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * The 30 is how many ticks the button stays pressed; at 20 ticks a second that is 1.5 seconds
     * before it pops back out.
     */
    public static final DeferredBlock<Block> GEKO_BUTTON = BLOCKS.createBlock("geko_button", () -> new ButtonBlock(GEKO_BLOCK_SET, 30, GEKO.button().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * Door and trapdoor take GEKO_BLOCK_SET, which decides their sounds and whether a hand can
     * open them, with their own door and trapdoor templates for shape-specific properties.
     */
    public static final DeferredBlock<Block> GEKO_DOOR = BLOCKS.createBlock("geko_door", () -> new DoorBlock(GEKO_BLOCK_SET, GEKO.door().mapColor(MapColor.TERRACOTTA_WHITE)));
    public static final DeferredBlock<Block> GEKO_TRAPDOOR = BLOCKS.createBlock("geko_trapdoor", () -> new TrapDoorBlock(GEKO_BLOCK_SET, GEKO.trapdoor().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * createSignBlock registers a standing and a wall sign for GEKO_WOOD_TYPE and returns them as
     * a Pair, standing sign first and wall sign second; read them through getFirst and getSecond.
     */
    public static final Pair<DeferredBlock<BlueprintStandingSignBlock>, DeferredBlock<BlueprintWallSignBlock>> GEKO_SIGNS = BLOCKS.createSignBlock("geko", GEKO_WOOD_TYPE, GEKO.sign().mapColor(MapColor.TERRACOTTA_WHITE));
    /**
     * The hanging-sign pair follows the same pattern, ceiling-hanging sign first and wall-hanging
     * sign second, both on GEKO_WOOD_TYPE.
     */
    public static final Pair<DeferredBlock<BlueprintCeilingHangingSignBlock>, DeferredBlock<BlueprintWallHangingSignBlock>> GEKO_HANGING_SIGNS = BLOCKS.createHangingSignBlock("geko", GEKO_WOOD_TYPE, GEKO.hangingSign().mapColor(MapColor.TERRACOTTA_WHITE));
    /**
     * Log and wood are RotatedPillarBlock, so each carries an axis state set from how it is
     * placed; both use terracotta brown, while the stripped forms below switch to terracotta white
     * to match the planks.
     */
    public static final DeferredBlock<Block> GEKO_LOG = BLOCKS.createBlock("geko_log", () -> new RotatedPillarBlock(GEKO.log().mapColor(MapColor.TERRACOTTA_BROWN)));
    public static final DeferredBlock<Block> GEKO_WOOD = BLOCKS.createBlock("geko_wood", () -> new RotatedPillarBlock(GEKO.log().mapColor(MapColor.TERRACOTTA_BROWN)));
    public static final DeferredBlock<Block> STRIPPED_GEKO_LOG = BLOCKS.createBlock("stripped_geko_log", () -> new RotatedPillarBlock(GEKO.log().mapColor(MapColor.TERRACOTTA_WHITE)));
    public static final DeferredBlock<Block> STRIPPED_GEKO_WOOD = BLOCKS.createBlock("stripped_geko_wood", () -> new RotatedPillarBlock(GEKO.log().mapColor(MapColor.TERRACOTTA_WHITE)));
    /**
     * Both orange leaf variants use FruitTreeLeavesBlock with the leaves template, swapping in
     * azalea leaf sounds and a green map colour; the two differ only by registry name.
     */
    public static final DeferredBlock<Block> GEKO_ORANGE_LEAVES = BLOCKS.createBlock("geko_orange_leaves", () -> new FruitTreeLeavesBlock(GEKO.leaves().sound(SoundType.AZALEA_LEAVES).mapColor(MapColor.TERRACOTTA_GREEN)));
    public static final DeferredBlock<Block> BLOOMING_GEKO_ORANGE_LEAVES = BLOCKS.createBlock("blooming_geko_orange_leaves", () -> new FruitTreeLeavesBlock(GEKO.leaves().sound(SoundType.AZALEA_LEAVES).mapColor(MapColor.TERRACOTTA_GREEN)));
    /**
     * The sapling takes the template's sapling properties unchanged; its growth behaviour lives in
     * GekoOrangeSaplingBlock.
     */
    public static final DeferredBlock<GekoOrangeSaplingBlock> GEKO_ORANGE_SAPLING = BLOCKS.createBlock("geko_orange_sapling", () -> new GekoOrangeSaplingBlock(GEKO.sapling()));
    /**
     * createBlockNoItem queues the potted form with no item of its own; the supplier's
     * GEKO_ORANGE_SAPLING.get() needs the sapling already registered, which holds because the
     * sapling is queued on the line before.
     */
    public static final DeferredBlock<Block> POTTED_GEKO_ORANGE_SAPLING = BLOCKS.createBlockNoItem("potted_geko_orange_sapling", () -> new FlowerPotBlock(GEKO_ORANGE_SAPLING.get(), PropertyUtil.flowerPot()));

    /**
     * The three poplar leaf colours share one class and the unmodified leaves template, so they
     * differ only by registry name and whatever assets that name selects.
     */
    public static final DeferredBlock<Block> ORANGE_POPLAR_LEAVES = BLOCKS.createBlock("orange_poplar_leaves", () -> new PoplarLeavesBlock(POPLAR.leaves()));
    public static final DeferredBlock<Block> RED_POPLAR_LEAVES = BLOCKS.createBlock("red_poplar_leaves", () -> new PoplarLeavesBlock(POPLAR.leaves()));
    public static final DeferredBlock<Block> YELLOW_POPLAR_LEAVES = BLOCKS.createBlock("yellow_poplar_leaves", () -> new PoplarLeavesBlock(POPLAR.leaves()));
    /**
     * Poplar sapling with the template's sapling properties; the potted entry below depends on it
     * in the same way the geko pot depends on its sapling.
     */
    public static final DeferredBlock<PoplarSaplingBlock> POPLAR_SAPLING = BLOCKS.createBlock("poplar_sapling", () -> new PoplarSaplingBlock(POPLAR.sapling()));
    /**
     * Queued after POPLAR_SAPLING because this supplier calls its get(); created without an item
     * like the geko pot.
     */
    public static final DeferredBlock<Block> POTTED_POPLAR_SAPLING = BLOCKS.createBlockNoItem("potted_poplar_sapling", () -> new FlowerPotBlock(POPLAR_SAPLING.get(), PropertyUtil.flowerPot()));

    /**
     * Poplar bark is brown, while the stripped log and wood are grey to match the planks; all four
     * are axis-aware pillars.
     */
    public static final DeferredBlock<Block> POPLAR_LOG = BLOCKS.createBlock("poplar_log", () -> new RotatedPillarBlock(POPLAR.log().mapColor(MapColor.COLOR_BROWN)));
    public static final DeferredBlock<Block> POPLAR_WOOD = BLOCKS.createBlock("poplar_wood", () -> new RotatedPillarBlock(POPLAR.log().mapColor(MapColor.COLOR_BROWN)));
    public static final DeferredBlock<Block> STRIPPED_POPLAR_LOG = BLOCKS.createBlock("stripped_poplar_log", () -> new RotatedPillarBlock(POPLAR.log().mapColor(MapColor.COLOR_GRAY)));
    public static final DeferredBlock<Block> STRIPPED_POPLAR_WOOD = BLOCKS.createBlock("stripped_poplar_wood", () -> new RotatedPillarBlock(POPLAR.log().mapColor(MapColor.COLOR_GRAY)));
    /**
     * Poplar planks must stay ahead of POPLAR_STAIRS, whose supplier reads their default state
     * when registration runs.
     */
    public static final DeferredBlock<Block> POPLAR_PLANKS = BLOCKS.createBlock("poplar_planks", () -> new Block(POPLAR.planks().mapColor(MapColor.COLOR_GRAY)));
    /**
     * Stairs use the poplar planks default state as the base state they delegate some behaviour
     * to, with grey planks properties.
     */
    public static final DeferredBlock<Block> POPLAR_STAIRS = BLOCKS.createBlock("poplar_stairs", () -> new StairBlock(POPLAR_PLANKS.get().defaultBlockState(), POPLAR.planks().mapColor(MapColor.COLOR_GRAY)));
    public static final DeferredBlock<Block> POPLAR_SLAB = BLOCKS.createBlock("poplar_slab", () -> new SlabBlock(POPLAR.planks().mapColor(MapColor.COLOR_GRAY)));
    /**
     * The plate, button, door and trapdoor all take POPLAR_BLOCK_SET for sounds and activation
     * rules; the button again stays pressed for 30 ticks.
     */
    public static final DeferredBlock<Block> POPLAR_PRESSURE_PLATE = BLOCKS.createBlock("poplar_pressure_plate", () -> new PressurePlateBlock(POPLAR_BLOCK_SET, POPLAR.pressurePlate().mapColor(MapColor.COLOR_GRAY)));
    public static final DeferredBlock<Block> POPLAR_BUTTON = BLOCKS.createBlock("poplar_button", () -> new ButtonBlock(POPLAR_BLOCK_SET, 30, POPLAR.button().mapColor(MapColor.COLOR_GRAY)));
    public static final DeferredBlock<Block> POPLAR_FENCE = BLOCKS.createBlock("poplar_fence", () -> new FenceBlock(POPLAR.planks().mapColor(MapColor.COLOR_GRAY)));
    /**
     * The gate uses POPLAR_WOOD_TYPE for its sounds, with grey planks properties.
     */
    public static final DeferredBlock<Block> POPLAR_FENCE_GATE = BLOCKS.createBlock("poplar_fence_gate", () -> new FenceGateBlock(POPLAR_WOOD_TYPE, POPLAR.planks().mapColor(MapColor.COLOR_GRAY)));
    public static final DeferredBlock<Block> POPLAR_DOOR = BLOCKS.createBlock("poplar_door", () -> new DoorBlock(POPLAR_BLOCK_SET, POPLAR.door().mapColor(MapColor.COLOR_GRAY)));
    public static final DeferredBlock<Block> POPLAR_TRAPDOOR = BLOCKS.createBlock("poplar_trapdoor", () -> new TrapDoorBlock(POPLAR_BLOCK_SET, POPLAR.trapdoor().mapColor(MapColor.COLOR_GRAY)));
    /**
     * Standing and wall poplar signs come back as one Pair on POPLAR_WOOD_TYPE, standing first.
     */
    public static final Pair<DeferredBlock<BlueprintStandingSignBlock>, DeferredBlock<BlueprintWallSignBlock>> POPLAR_SIGNS = BLOCKS.createSignBlock("poplar", POPLAR_WOOD_TYPE, POPLAR.sign().mapColor(MapColor.COLOR_GRAY));
    /**
     * Ceiling-hanging and wall-hanging poplar signs, returned as a Pair in that order on the same
     * wood type.
     */
    public static final Pair<DeferredBlock<BlueprintCeilingHangingSignBlock>, DeferredBlock<BlueprintWallHangingSignBlock>> POPLAR_HANGING_SIGNS = BLOCKS.createHangingSignBlock("poplar", POPLAR_WOOD_TYPE, POPLAR.hangingSign().mapColor(MapColor.COLOR_GRAY));

    /**
     * Wool stairs, one per colour across the sixteen lines: each uses the matching vanilla wool
     * default state as its base and ofFullCopy of that wool's properties, so hardness, sound and
     * map colour match, then sets the guitar instrument.
     */
    public static final DeferredBlock<Block> WHITE_WOOL_STAIRS = BLOCKS.createBlock("white_wool_stairs", () -> new StairBlock(Blocks.WHITE_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> LIGHT_GRAY_WOOL_STAIRS = BLOCKS.createBlock("light_gray_wool_stairs", () -> new StairBlock(Blocks.LIGHT_GRAY_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_GRAY_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> GRAY_WOOL_STAIRS = BLOCKS.createBlock("gray_wool_stairs", () -> new StairBlock(Blocks.GRAY_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> BLACK_WOOL_STAIRS = BLOCKS.createBlock("black_wool_stairs", () -> new StairBlock(Blocks.BLACK_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BLACK_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> BROWN_WOOL_STAIRS = BLOCKS.createBlock("brown_wool_stairs", () -> new StairBlock(Blocks.BROWN_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> RED_WOOL_STAIRS = BLOCKS.createBlock("red_wool_stairs", () -> new StairBlock(Blocks.RED_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.RED_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> ORANGE_WOOL_STAIRS = BLOCKS.createBlock("orange_wool_stairs", () -> new StairBlock(Blocks.ORANGE_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.ORANGE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> YELLOW_WOOL_STAIRS = BLOCKS.createBlock("yellow_wool_stairs", () -> new StairBlock(Blocks.YELLOW_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.YELLOW_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> LIME_WOOL_STAIRS = BLOCKS.createBlock("lime_wool_stairs", () -> new StairBlock(Blocks.LIME_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.LIME_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> GREEN_WOOL_STAIRS = BLOCKS.createBlock("green_wool_stairs", () -> new StairBlock(Blocks.GREEN_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.GREEN_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> CYAN_WOOL_STAIRS = BLOCKS.createBlock("cyan_wool_stairs", () -> new StairBlock(Blocks.CYAN_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.CYAN_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> LIGHT_BLUE_WOOL_STAIRS = BLOCKS.createBlock("light_blue_wool_stairs", () -> new StairBlock(Blocks.LIGHT_BLUE_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_BLUE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> BLUE_WOOL_STAIRS = BLOCKS.createBlock("blue_wool_stairs", () -> new StairBlock(Blocks.BLUE_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> PURPLE_WOOL_STAIRS = BLOCKS.createBlock("purple_wool_stairs", () -> new StairBlock(Blocks.PURPLE_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.PURPLE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> MAGENTA_WOOL_STAIRS = BLOCKS.createBlock("magenta_wool_stairs", () -> new StairBlock(Blocks.MAGENTA_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.MAGENTA_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> PINK_WOOL_STAIRS = BLOCKS.createBlock("pink_wool_stairs", () -> new StairBlock(Blocks.PINK_WOOL.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).instrument(NoteBlockInstrument.GUITAR)));

    /**
     * Wool slabs, one per colour, copy the matching vanilla wool properties the same way and set
     * the guitar instrument; slabs need no base state, so only the properties are passed.
     */
    public static final DeferredBlock<Block> WHITE_WOOL_SLAB = BLOCKS.createBlock("white_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> LIGHT_GRAY_WOOL_SLAB = BLOCKS.createBlock("light_gray_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_GRAY_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> GRAY_WOOL_SLAB = BLOCKS.createBlock("gray_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> BLACK_WOOL_SLAB = BLOCKS.createBlock("black_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACK_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> BROWN_WOOL_SLAB = BLOCKS.createBlock("brown_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> RED_WOOL_SLAB = BLOCKS.createBlock("red_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> ORANGE_WOOL_SLAB = BLOCKS.createBlock("orange_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ORANGE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> YELLOW_WOOL_SLAB = BLOCKS.createBlock("yellow_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.YELLOW_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> LIME_WOOL_SLAB = BLOCKS.createBlock("lime_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIME_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> GREEN_WOOL_SLAB = BLOCKS.createBlock("green_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GREEN_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> CYAN_WOOL_SLAB = BLOCKS.createBlock("cyan_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CYAN_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> LIGHT_BLUE_WOOL_SLAB = BLOCKS.createBlock("light_blue_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_BLUE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> BLUE_WOOL_SLAB = BLOCKS.createBlock("blue_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> PURPLE_WOOL_SLAB = BLOCKS.createBlock("purple_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PURPLE_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> MAGENTA_WOOL_SLAB = BLOCKS.createBlock("magenta_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MAGENTA_WOOL).instrument(NoteBlockInstrument.GUITAR)));
    public static final DeferredBlock<Block> PINK_WOOL_SLAB = BLOCKS.createBlock("pink_wool_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).instrument(NoteBlockInstrument.GUITAR)));

    /**
     * Concrete stairs, one per colour across sixteen lines, take the matching vanilla concrete
     * default state as base and a full copy of its properties, then set the bass drum instrument.
     */
    public static final DeferredBlock<Block> WHITE_CONCRETE_STAIRS = BLOCKS.createBlock("white_concrete_stairs", () -> new StairBlock(Blocks.WHITE_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> LIGHT_GRAY_CONCRETE_STAIRS = BLOCKS.createBlock("light_gray_concrete_stairs", () -> new StairBlock(Blocks.LIGHT_GRAY_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_GRAY_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> GRAY_CONCRETE_STAIRS = BLOCKS.createBlock("gray_concrete_stairs", () -> new StairBlock(Blocks.GRAY_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> BLACK_CONCRETE_STAIRS = BLOCKS.createBlock("black_concrete_stairs", () -> new StairBlock(Blocks.BLACK_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BLACK_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> BROWN_CONCRETE_STAIRS = BLOCKS.createBlock("brown_concrete_stairs", () -> new StairBlock(Blocks.BROWN_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> RED_CONCRETE_STAIRS = BLOCKS.createBlock("red_concrete_stairs", () -> new StairBlock(Blocks.RED_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.RED_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> ORANGE_CONCRETE_STAIRS = BLOCKS.createBlock("orange_concrete_stairs", () -> new StairBlock(Blocks.ORANGE_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.ORANGE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> YELLOW_CONCRETE_STAIRS = BLOCKS.createBlock("yellow_concrete_stairs", () -> new StairBlock(Blocks.YELLOW_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.YELLOW_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> LIME_CONCRETE_STAIRS = BLOCKS.createBlock("lime_concrete_stairs", () -> new StairBlock(Blocks.LIME_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.LIME_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> GREEN_CONCRETE_STAIRS = BLOCKS.createBlock("green_concrete_stairs", () -> new StairBlock(Blocks.GREEN_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.GREEN_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> CYAN_CONCRETE_STAIRS = BLOCKS.createBlock("cyan_concrete_stairs", () -> new StairBlock(Blocks.CYAN_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.CYAN_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> LIGHT_BLUE_CONCRETE_STAIRS = BLOCKS.createBlock("light_blue_concrete_stairs", () -> new StairBlock(Blocks.LIGHT_BLUE_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_BLUE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> BLUE_CONCRETE_STAIRS = BLOCKS.createBlock("blue_concrete_stairs", () -> new StairBlock(Blocks.BLUE_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> PURPLE_CONCRETE_STAIRS = BLOCKS.createBlock("purple_concrete_stairs", () -> new StairBlock(Blocks.PURPLE_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.PURPLE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> MAGENTA_CONCRETE_STAIRS = BLOCKS.createBlock("magenta_concrete_stairs", () -> new StairBlock(Blocks.MAGENTA_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.MAGENTA_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> PINK_CONCRETE_STAIRS = BLOCKS.createBlock("pink_concrete_stairs", () -> new StairBlock(Blocks.PINK_CONCRETE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));

    /**
     * Concrete slabs, one per colour, copy the matching vanilla concrete properties and set the
     * bass drum instrument, mirroring the wool slabs above.
     */
    public static final DeferredBlock<Block> WHITE_CONCRETE_SLAB = BLOCKS.createBlock("white_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> LIGHT_GRAY_CONCRETE_SLAB = BLOCKS.createBlock("light_gray_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_GRAY_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> GRAY_CONCRETE_SLAB = BLOCKS.createBlock("gray_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> BLACK_CONCRETE_SLAB = BLOCKS.createBlock("black_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACK_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> BROWN_CONCRETE_SLAB = BLOCKS.createBlock("brown_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> RED_CONCRETE_SLAB = BLOCKS.createBlock("red_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> ORANGE_CONCRETE_SLAB = BLOCKS.createBlock("orange_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ORANGE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> YELLOW_CONCRETE_SLAB = BLOCKS.createBlock("yellow_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.YELLOW_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> LIME_CONCRETE_SLAB = BLOCKS.createBlock("lime_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIME_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> GREEN_CONCRETE_SLAB = BLOCKS.createBlock("green_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GREEN_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> CYAN_CONCRETE_SLAB = BLOCKS.createBlock("cyan_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CYAN_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> LIGHT_BLUE_CONCRETE_SLAB = BLOCKS.createBlock("light_blue_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_BLUE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> BLUE_CONCRETE_SLAB = BLOCKS.createBlock("blue_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> PURPLE_CONCRETE_SLAB = BLOCKS.createBlock("purple_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PURPLE_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> MAGENTA_CONCRETE_SLAB = BLOCKS.createBlock("magenta_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MAGENTA_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));
    public static final DeferredBlock<Block> PINK_CONCRETE_SLAB = BLOCKS.createBlock("pink_concrete_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_CONCRETE).instrument(NoteBlockInstrument.BASEDRUM)));


    // nether vault
    public static final DeferredBlock<NetherVaultBlock> NETHER_VAULT = BLOCKS.createBlock("nether_vault", () -> new NetherVaultBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VAULT)));
}
