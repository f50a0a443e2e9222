/*
 * Exercises the mod's items and the hooks that tie them into vanilla brewing, trading, fire,
 * composting, dispensers, anvils and enchantments. Each test runs on a fresh level after a
 * client-dist boot. The helpers place blocks, lay a stone floor at y 0, collect entities within 99
 * blocks of the origin, count recorded sounds and spawn a player holding a given stack. Items are
 * used either through use, a right-click in air, or through useOn, a click on a block face.
 * Results are read from the returned InteractionResult, entity counts, durability and sound
 * counts.
 */
package com.garmetra.fabulous_enviroment;

import static com.garmetra.fabulous_enviroment.common.potions.FabulousEnviromentPotions.*;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks.*;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems.*;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garmetra.fabulous_enviroment.common.enchantment.LightfootedHelper;
import com.garmetra.fabulous_enviroment.common.entity.*;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.*;
import standin.Loader;

/** Jobs 5-9 and 19-23: brewing, trades, flammables, dispenser, brittle ice, tome, anvil, ice staff, ice ball, cushions, Lightfooted. */
class ItemsTest {
    ServerLevel level;

    /**
     * Runs before every test, so each one starts with a freshly booted loader and an empty level.
     */
    @BeforeEach void boot() { Loader.boot(Dist.CLIENT); level = new ServerLevel(); }
    void put(int x, int y, int z, Block b) { level.setBlockAndUpdate(new BlockPos(x, y, z), b.defaultBlockState()); }
    /**
     * Fills the inclusive x and z ranges with stone at y 0; floor(-1, 1, -1, 1) lays a 3 by 3 pad.
     */
    void floor(int x0, int x1, int z0, int z1) { for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) put(x, 0, z, Blocks.STONE); }
    <T extends Entity> List<T> all(Class<T> c) { return level.getEntitiesOfClass(c, new AABB(-99, -99, -99, 99, 99, 99)); }
    /**
     * Counts each recorded play of the same event instance, so repeated plays add up.
     */
    long played(SoundEvent s) { return level.sounds.stream().filter(x -> x.sound() == s).count(); }
    ServerPlayer player(double x, double y, double z, ItemStack hand) {
        ServerPlayer p = new ServerPlayer(level);
        p.setPos(x, y, z);
        p.setItemSlot(EquipmentSlot.MAINHAND, hand);
        level.addFreshEntity(p);
        return p;
    }
    /**
     * Right-click in air with the main hand; only the InteractionResult of the returned holder is
     * kept.
     */
    InteractionResult use(Player p) { return p.getMainHandItem().use(level, p, MAIN_HAND).getResult(); }

    @Test void brewingMixes() {
        List<PotionBrewing.Mix> mixes = Loader.boot(Dist.CLIENT).brewing.mixes();
        // brew returns the output of the first mix whose input potion and ingredient both match,
        // or null. Potions are compared by value, so vanilla holders and the mod's holders compare
        // alike.
        BiFunction<Holder<Potion>, Item, Potion> brew = (p, i) -> mixes.stream().filter(m -> m.from().value() == p.value() && m.ingredient() == i).map(m -> m.to().value()).findFirst().orElse(null);
        assertEquals(LUCK.get(), brew.apply(Potions.AWKWARD, Items.EMERALD));
        assertEquals(BAD_LUCK.get(), brew.apply(Potions.AWKWARD, Items.DRAGON_BREATH));
        assertEquals(FREEZING.get(), brew.apply(Potions.AWKWARD, ICE_BALL.get()));
        assertEquals(LONG_FREEZING.get(), brew.apply(FREEZING, Items.REDSTONE));
        // Redstone on an awkward potion has no mix, so the lookup yields null.
        assertNull(brew.apply(Potions.AWKWARD, Items.REDSTONE));
        // The single effect of the long freezing potion lasts 1800 ticks.
        assertEquals(1800, LONG_FREEZING.get().getEffects().get(0).getDuration());
    }

    @Test void wanderingTraderGenericOffers() {
        // Each generic trade is turned into an offer with a null trader. The first costs one
        // emerald for three shelf mushrooms and the second costs two emeralds for three ice
        // crystals.
        List<MerchantOffer> offers = Loader.boot(Dist.CLIENT).genericTrades.stream().map(t -> t.getOffer(null, level.random)).toList();
        assertEquals(2, offers.size());
        for (int i = 0; i < 2; i++) {
            MerchantOffer o = offers.get(i);
            assertEquals(Items.EMERALD, o.getItemCostA().item());
            assertEquals(i + 1, o.getItemCostA().count());
            assertTrue(o.getItemCostB().isEmpty());
            assertEquals((i == 0 ? SHELF_MUSHROOM : ICE_CRYSTAL).get().asItem(), o.getResult().getItem());
            assertEquals(3, o.getResult().getCount());
            // Both offers share 12 uses, 1 xp and a 0.05 price multiplier, with no second cost.
            assertEquals(12, o.getMaxUses());
            assertEquals(1, o.getXp());
            assertEquals(0.05F, o.getPriceMultiplier());
        }
    }

    @Test void fireOddsAndComposterChances() {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // Each row holds a block supplier and its expected ignite and burn odds. Brittle ice has
        // zero for both.
        Object[][] odds = {{POPLAR_LOG, 5, 5}, {STRIPPED_POPLAR_WOOD, 5, 5}, {POPLAR_PLANKS, 5, 20}, {POPLAR_FENCE_GATE, 5, 20}, {YELLOW_POPLAR_LEAVES, 30, 60}, {RED_SHRUB, 60, 100}, {SHELF_MUSHROOM, 5, 5}, {PINK_WOOL_STAIRS, 30, 60}, {BLACK_WOOL_SLAB, 30, 60}, {BRITTLE_ICE, 0, 0}};
        for (Object[] o : odds) {
            // The rows are Object arrays, so the supplier is cast back before its default state is
            // read.
            BlockState s = ((java.util.function.Supplier<? extends Block>) o[0]).get().defaultBlockState();
            assertEquals(o[1], fire.getIgniteOdds(s), s.toString());
            assertEquals(o[2], fire.getBurnOdds(s), s.toString());
        }
        // Composter chances are 0.65 for the shelf mushroom and 0.3 for the poplar sapling.
        assertEquals(0.65F, ComposterBlock.COMPOSTABLES.get(SHELF_MUSHROOM.get().asItem()));
        assertEquals(0.3F, ComposterBlock.COMPOSTABLES.get(POPLAR_SAPLING.get().asItem()));
    }

    @Test void dispenserShootsASnowballShowingTheIceBall() {
        // An upward dispenser holds two ice balls. Its tick is scheduled 4 ticks ahead, so after
        // four level ticks it has fired one snowball, moving up faster than 0.5 per tick, and one
        // ball remains.
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.UP));
        DispenserBlockEntity be = (DispenserBlockEntity) level.getBlockEntity(BlockPos.ZERO);
        be.setItem(0, new ItemStack(ICE_BALL.get(), 2));
        level.scheduleTick(BlockPos.ZERO, Blocks.DISPENSER, 4);
        for (int i = 0; i < 4; i++) level.tick();
        Snowball ball = all(Snowball.class).get(0);
        assertTrue(ball.getItem().is(ICE_BALL.get()));
        assertTrue(ball.getDeltaMovement().y > 0.5);
        assertEquals(1, be.getItem(0).getCount());
    }

    @Test void waterBesideBlueIceAtTheSameHeightBecomesBrittleIce() {
        put(1, 0, 0, Blocks.BLUE_ICE);
        // Water at level 1 placed beside blue ice at the same height turns into brittle ice at
        // once and plays one place sound.
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1));
        assertTrue(level.getBlockState(BlockPos.ZERO).is(BRITTLE_ICE.get()));
        assertEquals(1, played(BRITTLE_ICE_PLACE.get()));
        // The order does not matter: blue ice placed beside existing water converts the water too.
        put(10, 0, 0, Blocks.WATER);
        put(11, 0, 0, Blocks.BLUE_ICE);
        assertTrue(level.getBlockState(new BlockPos(10, 0, 0)).is(BRITTLE_ICE.get()));
        // Blue ice one block above, blue ice one block below, and packed ice beside the water all
        // leave it as water, so the place sound count stays at two.
        put(20, 1, 0, Blocks.BLUE_ICE);
        put(30, -1, 0, Blocks.BLUE_ICE);
        put(40, 0, 1, Blocks.PACKED_ICE);
        for (int x : new int[] {20, 30, 40}) {
            put(x, 0, 0, Blocks.WATER);
            assertTrue(level.getBlockState(new BlockPos(x, 0, 0)).is(Blocks.WATER), "x " + x);
        }
        assertEquals(2, played(BRITTLE_ICE_PLACE.get()));
    }

    @Test void tomeOfFangsAndTheAnvil() {
        ItemStack tome = new ItemStack(TOME_OF_FANGS.get());
        // At x 100 there is no floor, so the first use passes with no cooldown and no wear.
        Player p = player(100.5, 1, 0.5, tome);
        assertEquals(PASS, use(p));
        assertFalse(p.getCooldowns().isOnCooldown(TOME_OF_FANGS.get()));
        assertEquals(0, tome.getDamageValue());
        // On the stone floor the tome summons 16 fangs in a line along positive z, between z 1.7
        // and 20.5. It then goes on cooldown and takes one point of damage.
        floor(-4, 4, -4, 21);
        p.setPos(0.5, 1, 0.5);
        assertEquals(SUCCESS, use(p));
        List<EvokerFangs> fangs = all(EvokerFangs.class);
        assertEquals(16, fangs.size());
        assertTrue(fangs.stream().allMatch(f -> Math.abs(f.getX() - 0.5) < 1e-6 && f.getY() == 1 && f.getZ() > 1.7 && f.getZ() <= 20.5));
        assertTrue(p.getCooldowns().isOnCooldown(TOME_OF_FANGS.get()));
        assertEquals(1, tome.getDamageValue());
        // Looking steeply down at damage 398 still casts, giving 13 more fangs and damage 399. The
        // next use fails and plays the dead tome sound, with no new fangs and no change in damage.
        p.setXRot(80);
        tome.setDamageValue(398);
        assertEquals(SUCCESS, use(p));
        assertEquals(16 + 13, all(EvokerFangs.class).size());
        assertEquals(399, tome.getDamageValue());
        assertEquals(FAIL, use(p));
        assertEquals(1, played(DEAD_TOME.get()));
        assertEquals(29, all(EvokerFangs.class).size());
        assertEquals(399, tome.getDamageValue());
        // Sneak-using with lapis in the off hand repairs 100 damage (399 to 299) for one lapis and
        // plays the enchanting table sound.
        p.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.LAPIS_LAZULI, 2));
        p.setShiftKeyDown(true);
        use(p);
        assertEquals(299, tome.getDamageValue());
        assertEquals(1, p.getOffhandItem().getCount());
        assertEquals(1, played(SoundEvents.ENCHANTMENT_TABLE_USE));
        // Combining the tome with another tome on an anvil gives no result.
        AnvilMenu anvil = new AnvilMenu(1, p);
        anvil.left = tome;
        anvil.right = new ItemStack(TOME_OF_FANGS.get());
        anvil.createResult();
        assertTrue(anvil.result.isEmpty());
    }

    @Test void iceStaffSummonsAnIceChunkOverTheLookedAtEntity() {
        ItemStack staff = new ItemStack(ICE_STAFF.get());
        Player p = player(0.5, 0, 0.5, staff);
        // At z 17.5 the zombie is too far and use passes. At z 6.5, a stone at (0, 1, 3) blocks
        // the line and use passes again, with no chunk, cooldown or wear.
        LivingEntity zombie = EntityType.ZOMBIE.create(level);
        zombie.setPos(0.5, 0, 17.5);
        level.addFreshEntity(zombie);
        assertEquals(PASS, use(p));
        zombie.setPos(0.5, 0, 6.5);
        put(0, 1, 3, Blocks.STONE);
        assertEquals(PASS, use(p));
        assertTrue(all(IceChunk.class).isEmpty());
        assertFalse(p.getCooldowns().isOnCooldown(ICE_STAFF.get()));
        assertEquals(0, staff.getDamageValue());
        // With the stone gone, the player's chunk appears at the zombie's z and above y 1.95, the
        // zombie's height. Only then does the staff go on cooldown and take one damage.
        level.removeBlock(new BlockPos(0, 1, 3), false);
        assertEquals(CONSUME, use(p));
        IceChunk chunk = all(IceChunk.class).get(0);
        assertEquals(p, chunk.getOwner());
        assertEquals(6.5, chunk.getZ());
        assertTrue(chunk.getY() > 1.95);
        assertTrue(p.getCooldowns().isOnCooldown(ICE_STAFF.get()));
        assertEquals(1, staff.getDamageValue());
    }

    @Test void iceBallIsThrownAsASnowballShowingIt() {
        ItemStack balls = new ItemStack(ICE_BALL.get(), 3);
        Player p = player(0.5, 0, 0.5, balls);
        // Throwing spends one of three balls and spawns a snowball owned by the player, showing
        // the ice ball and moving along positive z faster than one block per tick.
        assertEquals(CONSUME, use(p));
        Snowball ball = all(Snowball.class).get(0);
        assertEquals(p, ball.getOwner());
        assertTrue(ball.getItem().is(ICE_BALL.get()) && ball.getDeltaMovement().z > 1);
        assertEquals(2, balls.getCount());
        assertEquals(1, played(ICE_BALL_THROW.get()));
        // In creative a second throw spawns another snowball but leaves the stack at two.
        p.getAbilities().instabuild = true;
        use(p);
        assertEquals(2, all(Snowball.class).size());
        assertEquals(2, balls.getCount());
    }

    @Test void cushionsArePlacedSatOnBrokenAndCollideByConfig() throws Exception {
        floor(-1, 1, -1, 1);
        ItemStack item = new ItemStack(cushion(DyeColor.RED), 2);
        Player p = player(0.5, 1, 1.5, item);
        UseOnContext top = new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(BlockPos.ZERO), Direction.UP, BlockPos.ZERO, false));
        // A red cushion used on top of the origin stone sits at (0.5, 1, 0.5) and spends one item.
        // A second use on the same face fails while that cushion is there.
        assertEquals(CONSUME, item.useOn(top));
        assertEquals(FAIL, item.useOn(top));
        Cushion c = all(Cushion.class).get(0);
        assertEquals(DyeColor.RED, c.getColor());
        assertEquals(new Vec3(0.5, 1, 0.5), c.position());
        assertEquals(1, item.getCount());
        assertEquals(1, played(CUSHION_PLACE.get()));
        // Sneak-interacting passes. A plain interaction seats the player, and sneaking through the
        // next tick dismounts them; each step plays its own sound once.
        p.setShiftKeyDown(true);
        assertEquals(PASS, c.interact(p, MAIN_HAND));
        p.setShiftKeyDown(false);
        c.interact(p, MAIN_HAND);
        assertTrue(p.isPassenger() && c.getPassengers().contains(p));
        assertEquals(1, played(CUSHION_SITS.get()));
        p.setShiftKeyDown(true);
        level.tick();
        assertFalse(p.isPassenger());
        assertEquals(1, played(CUSHION_GETS_UP.get()));
        // With collision off, a brick dropped from y 2 falls through the cushion to y 1.
        ItemEntity brick = new ItemEntity(level, 0.5, 2, 0.5, new ItemStack(Items.BRICK));
        level.addFreshEntity(brick);
        for (int i = 0; i < 20; i++) level.tick();
        assertEquals(1, brick.getY(), 1e-3);
        ModConfig config = Loader.boot(Dist.CLIENT).container.configs.get(0);
        String text = Files.readString(config.getFullPath());
        Files.writeString(config.getFullPath(), text.replace("cushion_collision = false", "cushion_collision = true"));
        // With cushion_collision switched on and reloaded, the same drop stops at 1.3, the top of
        // the 0.3-high cushion. The finally block restores the file.
        try {
            config.load();
            brick.setPos(0.5, 2, 0.5);
            for (int i = 0; i < 20; i++) level.tick();
            assertEquals(1.3, brick.getY(), 1e-3);
        } finally {
            Files.writeString(config.getFullPath(), text);
            config.load();
        }
        // Fall damage is ignored. A player attack breaks the cushion, plays the break sound and
        // drops the red cushion item.
        assertFalse(c.hurt(level.damageSources().fall(), 1));
        assertTrue(c.hurt(level.damageSources().playerAttack(p), 1));
        assertTrue(c.isRemoved());
        assertEquals(1, played(CUSHION_BREAK.get()));
        assertTrue(all(ItemEntity.class).stream().anyMatch(e -> e.getItem().is(cushion(DyeColor.RED))));
        // In creative, placing keeps the stack at one, and breaking the new cushion drops nothing.
        // That leaves only the brick and the first cushion drop.
        p.getAbilities().instabuild = true;
        item.useOn(top);
        assertEquals(1, item.getCount());
        all(Cushion.class).get(0).hurt(level.damageSources().playerAttack(p), 1);
        assertTrue(all(Cushion.class).isEmpty());
        assertEquals(2, all(ItemEntity.class).size());
    }

    @Test void lightfootedBootsSpareFarmlandAndWalkOnPowderSnow() {
        Holder<net.minecraft.world.item.enchantment.Enchantment> lightfooted = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(LightfootedHelper.LIGHTFOOTED);
        // Lightfooted has a maximum level of one.
        assertEquals(1, lightfooted.value().maxLevel());
        // Four players stand on cells five blocks apart, and those with even index wear enchanted
        // boots. The first two fall from y 4 onto farmland, and the last two stand on powder snow
        // at y 1.
        for (int i = 0; i < 4; i++) {
            boolean enchanted = i % 2 == 0, farmland = i < 2;
            put(i * 5, 0, 0, farmland ? Blocks.FARMLAND : Blocks.POWDER_SNOW);
            ItemStack boots = new ItemStack(farmland ? Items.LEATHER_BOOTS : Items.IRON_BOOTS);
            if (enchanted) boots.enchant(lightfooted, 1);
            player(i * 5 + 0.5, farmland ? 4 : 1, 0.5, ItemStack.EMPTY).setItemSlot(EquipmentSlot.FEET, boots);
        }
        // After 30 ticks only the unenchanted fall has trampled farmland to dirt. The enchanted
        // player stays on the powder snow at y 1, while the unenchanted one sinks below 0.5.
        for (int i = 0; i < 30; i++) level.tick();
        assertTrue(level.getBlockState(BlockPos.ZERO).is(Blocks.FARMLAND));
        assertTrue(level.getBlockState(new BlockPos(5, 0, 0)).is(Blocks.DIRT));
        List<ServerPlayer> players = level.players();
        assertEquals(1, players.get(2).getY(), 1e-3);
        assertTrue(players.get(3).getY() < 0.5);
    }
}
