/*
 * Tests the mod's world-generation content in a ServerLevel whose blocks are kept in a position
 * map. The areas covered are leaf decay, sapling growth, every registered configured feature, the
 * two biome slices under the mod config, and the data-generation output. The static helpers fill,
 * at, count and settle build and read that map, and settle is the only way the tests advance time.
 * The data output is produced at most once per run by data(), which keeps its folder in the data
 * field. The biome test rewrites the config file on disk and restores it in a finally block, so
 * later tests see the original settings.
 */
package com.garmetra.fabulous_enviroment;

import static com.garmetra.fabulous_enviroment.common.block.ExtendedLeavesDecay.EXTENDED_DISTANCE;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garmetra.fabulous_enviroment.common.block.IcicleBlock;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentFeatures;
import com.garmetra.fabulous_enviroment.worldgen.*;
import com.teamabnormals.blueprint.common.world.modification.ModdedBiomeSlice;
import com.teamabnormals.blueprint.core.registry.BlueprintDataPackRegistries;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.*;
import standin.Loader;

/** Jobs 31-35: leaves, saplings, features, biome providers (slices loaded at server start), the data run. */
class WorldGenTest {
    /**
     * Shared origin for the sapling and feature tests: trees grow here, features are placed here,
     * and ground pads are laid one block below at y 63.
     */
    static final BlockPos O = new BlockPos(0, 64, 0);
    /**
     * Output folder of the data run; it stays null until data() first runs generation.
     */
    static Path data;

    @BeforeAll static void boot() { Loader.boot(Dist.CLIENT); }
    /**
     * Puts default states straight into the blocks map, bounds inclusive on both corners, so no
     * placement checks or neighbour updates run. For example, fill(l, g, -12, 63, -12, 12, 63, 12)
     * stores a 25 by 25 layer of 625 blocks.
     */
    static void fill(ServerLevel l, Block b, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) l.blocks.put(new BlockPos(x, y, z), b.defaultBlockState());
    }
    /**
     * Visits only positions stored in the map, so air that was never set is not scanned.
     */
    static Stream<BlockPos> at(ServerLevel l, Block b) { return l.blocks.keySet().stream().filter(p -> l.getBlockState(p).is(b)); }
    static long count(ServerLevel l, Block b) { return at(l, b).count(); }
    // n ticks, then a random tick for every block
    static void settle(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.tick(); List.copyOf(l.blocks.keySet()).forEach(l::randomTick); }

    @Test
    void leavesDecayByTheirDistanceFromALog() {
        // Poplar leaves are expected to reach further from a log than the geko leaves. After
        // settling, poplar leaves must survive up to x 9 and geko leaves up to x 6 along the row
        // beside the log.
        for (Block leaves : List.of(ORANGE_POPLAR_LEAVES.get(), GEKO_ORANGE_LEAVES.get())) {
            ServerLevel l = new ServerLevel();
            l.setBlock(BlockPos.ZERO, POPLAR_LOG.get().defaultBlockState(), 3);
            // Eleven leaves at x 1..11 touch the log at the origin in a straight row, so the leaf
            // at x is x steps from the log.
            for (int x = 1; x <= 11; x++) l.setBlock(new BlockPos(x, 0, 0), leaves.defaultBlockState(), 3);
            // A persistent leaf far from any log must survive every settle.
            l.setBlock(O, leaves.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true), 3);
            settle(l, 30);
            boolean poplar = leaves != GEKO_ORANGE_LEAVES.get();
            for (int x = 1; x <= 11; x++) assertEquals(x <= (poplar ? 9 : 6), l.getBlockState(new BlockPos(x, 0, 0)).is(leaves), "" + x);
            // The leaf at x 9 is nine steps from the log, so its EXTENDED_DISTANCE must read 9.
            // This is checked only for the poplar leaves.
            if (poplar) assertEquals(9, l.getBlockState(new BlockPos(9, 0, 0)).getValue(EXTENDED_DISTANCE));
            // Without the log, 200 more ticks must decay the whole row and leave the persistent
            // leaf at O as the only leaf.
            l.removeBlock(BlockPos.ZERO, false);
            settle(l, 200);
            assertEquals(1, count(l, leaves));
            assertTrue(l.getBlockState(O).is(leaves));
        }
    }

    @Test
    void saplingsGrowTheirTreesFromTheModsData() {
        Set<Block> kinds = new HashSet<>();
        // Over thirty growths, all three poplar leaf colours must turn up, while the geko sapling
        // gives its one leaf kind.
        for (int i = 0; i < 30; i++) kinds.addAll(grow(POPLAR_SAPLING.get(), POPLAR_LOG.get()));
        assertEquals(Set.of(ORANGE_POPLAR_LEAVES.get(), RED_POPLAR_LEAVES.get(), YELLOW_POPLAR_LEAVES.get()), kinds);
        assertEquals(Set.of(GEKO_ORANGE_LEAVES.get()), grow(GEKO_ORANGE_SAPLING.get(), GEKO_LOG.get()));
        ServerLevel l = new ServerLevel();
        var b = POPLAR_SAPLING.get();
        int hits = 0;
        // Samples the bone-meal success roll 4000 times. The expected rate of 0.45 with tolerance
        // 0.04 accepts roughly 1640 to 1960 hits.
        for (int i = 0; i < 4000; i++) hits += b.isBonemealSuccess(l, l.random, O, b.defaultBlockState()) ? 1 : 0;
        assertEquals(0.45, hits / 4000.0, 0.04);
        l.setBlock(O.below(), GRASS_BLOCK.defaultBlockState(), 3);
        l.setBlock(O, b.defaultBlockState(), 3);
        // Water three blocks up sits where a grown trunk must be (grow demands a log at
        // O.above(3)), so twenty bone-mealings must all fail and leave the sapling in place.
        l.setBlock(O.above(3), WATER.defaultBlockState(), 3);
        for (int i = 0; i < 20; i++) b.performBonemeal(l, l.random, O, b.defaultBlockState());
        assertTrue(l.getBlockState(O).is(b), "no room for the tree: the sapling stays");
    }

    // A player bone-meals the sapling, then the grown tree; gives the leaves grown.
    static Set<Block> grow(SaplingBlock sapling, Block log) {
        ServerLevel l = new ServerLevel();
        l.setBlock(O.below(), GRASS_BLOCK.defaultBlockState(), 3);
        l.setBlock(O, sapling.defaultBlockState(), 3);
        ServerPlayer p = new ServerPlayer(l);
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BONE_MEAL, 64));
        // Each use aims at the top face of the sapling at O, the way a player's click would. After
        // the loop, the trunk must cover both O and O.above(3).
        for (int i = 0; i < 64; i++) p.getMainHandItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(O), Direction.UP, O, false)));
        assertTrue(l.getBlockState(O).is(log) && l.getBlockState(O.above(3)).is(log));
        Set<Block> kinds = new HashSet<>();
        l.blocks.values().forEach(s -> { if (s.getBlock() instanceof LeavesBlock) kinds.add(s.getBlock()); });
        // The stored block count is taken before settling and must be the same after 100 ticks, so
        // no leaf of the grown tree decays.
        int n = l.blocks.size();
        settle(l, 100);
        assertEquals(n, l.blocks.size());
        return kinds;
    }

    /**
     * One feature case. It holds the configured feature id, a ground block on which the feature
     * must place its shape, and a block on which it must refuse and change nothing. It also holds
     * the setup that lays either block and the check of the placed shape.
     */
    record C(String id, Block ground, Block refused, BiConsumer<ServerLevel, Block> setup, Predicate<ServerLevel> shape) {}

    @Test
    void everyFeaturePlacesItsShapeOrRefuses() {
        // pad is a single layer at y 63 under O. deep fills y 50..63, fourteen layers, for the
        // crevasse features, which are checked for brittle ice right under O.
        BiConsumer<ServerLevel, Block> pad = (l, g) -> fill(l, g, -12, 63, -12, 12, 63, 12), deep = (l, g) -> fill(l, g, -12, 50, -12, 12, 63, 12);
        // A tree's id comes from its leaves' registry path, so orange_poplar_leaves becomes
        // orange_poplar_tree. Each tree must put a poplar log at O.above() and more than 20 of its
        // own leaves.
        Function<Block, C> tree = b -> new C(BuiltInRegistries.BLOCK.getKey(b).getPath().replace("leaves", "tree"), GRASS_BLOCK, WATER, pad, l -> l.getBlockState(O.above()).is(POPLAR_LOG.get()) && count(l, b) > 20);
        List<C> cases = List.of(tree.apply(ORANGE_POPLAR_LEAVES.get()), tree.apply(RED_POPLAR_LEAVES.get()), tree.apply(YELLOW_POPLAR_LEAVES.get()),
            new C("poplar_fallen_tree", GRASS_BLOCK, WATER, pad, l -> { long n = count(l, POPLAR_LOG.get()); return (n == 1 || n >= 3 && n <= 5) && at(l, POPLAR_LOG.get()).allMatch(p -> p.getY() == 64); }),
            new C("dappled_forest_coarse_dirt", GRASS_BLOCK, STONE, pad, l -> count(l, COARSE_DIRT) > 5),
            new C("icicle_column", STONE, WATER, (l, g) -> fill(l, g, 0, 65, 0, 0, 65, 0), l -> { int n = (int) count(l, ICICLE.get());
                // The icicle must hang attached at O under the stone at y 65. With n icicles
                // stacked downward, the lowest, at O.below(n - 1), must be a tip; for n = 3 that
                // is y 62.
                return n > 0 && l.getBlockState(O).getValue(IcicleBlock.ATTACHED) && l.getBlockState(O.below(n - 1)).getValue(IcicleBlock.THICKNESS) == DripstoneThickness.TIP; }),
            new C("ice_cave_walls", STONE, DIRT, (l, g) -> { fill(l, g, 0, 56, 0, 15, 71, 15); fill(l, AIR, 4, 62, 4, 11, 65, 11);
                // Sets the ice caves biome every 4 blocks, one per biome cell, over the hollow
                // room. Packed ice must stay within y 60..67, because (y - 60) >>> 3 is 0 only
                // there; a negative difference shifts to a large non-zero value.
                for (int x = 0; x < 16; x += 4) for (int z = 0; z < 16; z += 4) for (int y = 60; y < 68; y += 4) l.setBiome(new BlockPos(x, y, z), Registry.of(Registries.BIOME).getHolderOrThrow(FabulousEnviromentBiomes.ICE_CAVES)); },
                l -> count(l, PACKED_ICE) > 20 && at(l, PACKED_ICE).allMatch(p -> p.getY() - 60 >>> 3 == 0)),
            new C("ice_crystals", STONE, WATER, (l, g) -> { fill(l, g, -4, 63, -4, 4, 63, 4); fill(l, g, -4, 65, -4, 4, 65, 4); }, l -> count(l, ICE_CRYSTAL.get()) > 0
                && at(l, ICE_CRYSTAL.get()).allMatch(p -> { Direction f = l.getBlockState(p).getValue(AmethystClusterBlock.FACING); return l.getBlockState(p = p.relative(f.getOpposite())).isFaceSturdy(l, p, f); })),
            new C("ice_pillar", STONE, AIR, (l, g) -> { fill(l, g, -4, 60, -4, 4, 60, 4); fill(l, g, -4, 69, -4, 4, 69, 4); },
                l -> l.getBlockState(O.above(4)).is(PACKED_ICE) && l.getBlockState(O.below(3)).is(PACKED_ICE) && l.getBlockState(O.east(3)).isAir()),
            new C("crevasse", STONE, WATER, deep, l -> l.getBlockState(O.below()).is(BRITTLE_ICE.get()) && count(l, BLUE_ICE) == 0),
            new C("freezing_spring_crevasse", STONE, WATER, deep, l -> l.getBlockState(O.below()).is(BRITTLE_ICE.get()) && count(l, BLUE_ICE) > 0));
        // The cases must name exactly the features the mod registers, so a feature added without a
        // case fails here.
        assertEquals(FabulousEnviromentFeatures.FEATURES.getEntries().stream().map(h -> h.getId().getPath()).sorted().toList(), cases.stream().map(C::id).sorted().toList());
        for (C c : cases) {
            var f = feature(c.id());
            ServerLevel l = new ServerLevel();
            c.setup().accept(l, c.ground());
            // Seed 7 makes each placement repeatable. On its ground, a feature must report success
            // and pass its shape check.
            assertTrue(f.place(l, l.getChunkSource().getGenerator(), RandomSource.create(7), O) && c.shape().test(l), c.id());
            c.setup().accept(l = new ServerLevel(), c.refused());
            Map<BlockPos, ?> before = Map.copyOf(l.blocks);
            // On the refused block, the feature must return false and leave every stored block
            // equal to the copy taken before placing.
            assertFalse(f.place(l, l.getChunkSource().getGenerator(), RandomSource.create(7), O) || !before.equals(l.blocks), c.id());
        }
        // World generation sets blocks without updating their neighbours; the canopy holds once the world ticks.
        boolean[] generating = {true};
        // Flag 16 is ORed into every setBlock only while generating[0] is true. The one-element
        // array lets the anonymous subclass see it switch to false after placement.
        ServerLevel region = new ServerLevel() { public boolean setBlock(BlockPos p, BlockState s, int f) { return super.setBlock(p, s, generating[0] ? f | 16 : f); } };
        pad.accept(region, GRASS_BLOCK);
        feature("orange_poplar_tree").place(region, region.getChunkSource().getGenerator(), RandomSource.create(7), O);
        generating[0] = false;
        long leaves = count(region, ORANGE_POPLAR_LEAVES.get());
        settle(region, 20);
        // The leaf count after 20 ticks and a random tick of every block must equal the count
        // right after placement.
        assertEquals(leaves, count(region, ORANGE_POPLAR_LEAVES.get()));
        // A fallen log lies beside a stump nearby; the stump keeps random logs away.
        ServerLevel l = new ServerLevel();
        pad.accept(l, GRASS_BLOCK);
        l.setBlock(O, POPLAR_LOG.get().defaultBlockState(), 3);
        RandomSource random = RandomSource.create(7);
        // Repeats placement with one shared RandomSource, so each try rolls differently. It stops
        // once a log besides the stump appears, or after 300 tries.
        for (int i = 0; i < 300 && count(l, POPLAR_LOG.get()) == 1; i++) feature("poplar_fallen_tree").place(l, l.getChunkSource().getGenerator(), random, O);
        // Counting the stump, at least four logs must lie at y 64, each in line with the stump
        // along x or along z.
        assertTrue(count(l, POPLAR_LOG.get()) >= 4 && at(l, POPLAR_LOG.get()).allMatch(p -> p.getY() == 64 && (p.getX() == 0 || p.getZ() == 0)));
    }

    static ConfiguredFeature<?, ?> feature(String id) { return Registry.of(Registries.CONFIGURED_FEATURE).get(ResourceLocation.parse("fabulous_enviroment:" + id)); }

    /**
     * Generation runs only while data is null; later callers get the same folder without running
     * it again.
     */
    static Path data() throws Exception {
        if (data == null) Loader.boot(Dist.CLIENT).runData(data = Files.createTempDirectory("data"));
        return data;
    }

    @Test
    void biomeSlicesFollowTheClimateAndTheConfig() throws Exception {
        // loaded at server start from the data the build generated, by the provider codecs registered under their ids
        Registry<ModdedBiomeSlice> slices = Registry.of(BlueprintDataPackRegistries.MODDED_BIOME_SLICES);
        // Both slices come from the slice registry, and their providers are queried directly
        // below, with no world around them.
        ModdedBiomeSlice dappled = slices.getHolderOrThrow(FabulousEnviromentBiomeSlices.DAPPLED_FOREST).value(), ice = slices.getHolderOrThrow(FabulousEnviromentBiomeSlices.ICE_CAVES).value();
        Registry<Biome> biomes = Registry.of(Registries.BIOME);
        // original stands for whatever biome the slice falls back on; the source below returns it
        // at every position.
        Holder<Biome> original = Holder.direct(new Biome(0.8F, List.of(), Map.of()));
        BiomeSource source = new BiomeSource() { public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler s) { return original; } };
        // Asks a slice's provider for the biome at 0,0,0 under a fixed climate. c holds
        // temperature, humidity, depth and weirdness, each quantized, and continentalness and
        // erosion are 0.
        BiFunction<ModdedBiomeSlice, float[], Holder<Biome>> at = (slice, c) -> slice.provider().getNoiseBiome(0, 0, 0, (x, y, z) -> new Climate.TargetPoint(Climate.quantizeCoord(c[0]), Climate.quantizeCoord(c[1]), 0, 0, Climate.quantizeCoord(c[2]), Climate.quantizeCoord(c[3])), source, biomes);
        // temperature, humidity, depth, weirdness, 1 if ice caves
        float[][] points = {{-.5F, 0, .5F, 0, 1}, {-.3F, 0, .2F, .6F, 1}, {-.5F, -.5F, .9F, 0, 1}, {-.3F, 0, .5F, 0, 0}, {-.5F, .3F, .5F, 0, 0}, {-.5F, 0, .1F, 0, 0}, {-.5F, 0, .95F, 0, 0}, {0, 0, .5F, 0, 0}};
        // The first config of the loaded mod container; its text is kept so the finally block can
        // write it back.
        ModConfig config = Loader.boot(Dist.CLIENT).container.configs.get(0);
        String text = Files.readString(config.getFullPath());
        try {
            // The three settings are both on, dappled forest off, and ice caves off. Each is
            // written into the file and reloaded before the slices are queried.
            for (boolean[] on : new boolean[][] {{true, true}, {false, true}, {true, false}}) {
                Files.writeString(config.getFullPath(), text.replace("generate_dappled_forest = true", "generate_dappled_forest = " + on[0]).replace("generate_ice_caves = true", "generate_ice_caves = " + on[1]));
                config.load();
                // Only the first three points may give ice caves, and only while ice caves are on.
                // For example, {-.3F, 0, .5F, 0, 0} must always give original.
                for (float[] c : points) assertSame(on[1] && c[4] == 1 ? biomes.getHolderOrThrow(FabulousEnviromentBiomes.ICE_CAVES) : original, at.apply(ice, c));
                // An all-zero climate must give the dappled forest exactly while it is enabled. A
                // temperature of .4 must give original in every setting.
                assertSame(on[0] ? biomes.getHolderOrThrow(FabulousEnviromentBiomes.DAPPLED_FOREST) : original, at.apply(dappled, new float[4]));
                assertSame(original, at.apply(dappled, new float[] {.4F, 0, 0, 0}));
            }
        } finally {
            Files.writeString(config.getFullPath(), text);
            config.load();
        }
    }

    @Test
    void dataRunWritesBlockStatesAndModels() throws Exception {
        // The first call of data() runs generation; the asset files are read from its folder.
        Path assets = data().resolve("assets/fabulous_enviroment");
        // Each file must contain its own name after a slash and before a quote. For example,
        // blockstates/poplar_sapling.json must contain /poplar_sapling".
        for (String f : List.of("blockstates/poplar_sapling", "models/item/poplar_boat", "models/item/orange"))
            assertTrue(Files.readString(assets.resolve(f + ".json")).contains(f.substring(f.lastIndexOf('/')) + '"'), f);
        // every model a block state or item model names is written
        for (Path f : Files.walk(assets).filter(Files::isRegularFile).toList()) {
            // Matches only references with one space after the colon and a lowercase path. For
            // fabulous_enviroment:block/x, the file models/block/x.json must exist.
            var m = java.util.regex.Pattern.compile("\"(?:model|parent)\": \"fabulous_enviroment:([a-z_/]+)\"").matcher(Files.readString(f));
            while (m.find()) assertTrue(Files.exists(assets.resolve("models/" + m.group(1) + ".json")), m.group(1));
        }
    }
}
