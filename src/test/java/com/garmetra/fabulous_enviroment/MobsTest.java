/*
 * Tests freezing, the frozen spring, the frostbite and iceologer mobs, mob conversions, the ice
 * chunk projectile, boss bars and illager drops by placing blocks and entities in a fresh level
 * and running ticks. The static helpers build a stone-floored ServerLevel, spawn typed entities,
 * place blocks, and count entities, dropped items and sounds the level recorded. Tick counts in
 * the assertions are exact, so each test pins down the tick on which a throw, cast or conversion
 * happens. Sound counts are running totals for the level, so later checks in a test include the
 * earlier sounds. Client-only behaviour, such as particles and a boss copy leaving its level, uses
 * a separate ClientLevel.
 */
package com.garmetra.fabulous_enviroment;

import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects.FREEZING;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities.*;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems.*;
import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garmetra.fabulous_enviroment.common.entity.*;
import com.garmetra.fabulous_enviroment.other.*;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** Jobs 10-18: freezing, the spring, frostbite, conversions, preferred items, iceologer, ice chunk, boss bars, drops. */
class MobsTest {
    /**
     * Spans ±1000 on each axis, so the query helpers below cover every entity these tests place.
     */
    static final AABB ALL = new AABB(-1e3, -1e3, -1e3, 1e3, 1e3, 1e3);

    /**
     * Boots the client side and lays a stone floor at y = -1 over x -40..40 and z -6..6. Mobs
     * placed at y 0 in that area stand on it, and anything outside it has no floor.
     */
    static ServerLevel level() {
        Loader.boot(Dist.CLIENT);
        ServerLevel l = new ServerLevel();
        for (int x = -40; x <= 40; x++) for (int z = -6; z <= 6; z++) set(l, x, -1, z, STONE.defaultBlockState());
        return l;
    }
    static <T extends Entity> T add(Level l, EntityType<T> t, double x, double y, double z) { T e = t.create(l); e.moveTo(x, y, z); l.addFreshEntity(e); return e; }
    static void tick(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.tick(); }
    /**
     * Counts every recorded play of exactly this event over the level's life, so the numbers only
     * grow within a test.
     */
    static long heard(Level l, SoundEvent s) { return l.sounds.stream().filter(x -> x.sound() == s).count(); }
    static List<ItemEntity> items(Level l, Item i) { return l.getEntitiesOfClass(ItemEntity.class, ALL, e -> e.getItem().is(i)); }
    /**
     * Matches on the exact entity type, so a Frostbite does not show up in a ZOMBIE query even
     * though it is a Zombie subclass in Java.
     */
    static <T extends Entity> List<T> all(Level l, EntityType<T> t) { return l.getEntities(null, ALL, e -> e.getType() == t).stream().map(e -> (T) e).toList(); }
    /**
     * A fresh 100-tick FREEZING instance, because each addEffect call needs its own instance.
     */
    static MobEffectInstance freezing() { return new MobEffectInstance(FREEZING, 100); }
    /**
     * Flag 2 is Block.UPDATE_CLIENTS without the neighbour-update bit.
     */
    static void set(Level l, int x, int y, int z, BlockState s) { l.setBlock(new BlockPos(x, y, z), s, 2); }

    /**
     * A zombie accepts freezing and its frozen ticks jump to 72000. The frostbite, the iceologer
     * and the polar bear refuse it and stay at 0. Of those three, only the frostbite counts as
     * having freezing nullified, and a zombie standing in fire counts too.
     */
    @Test
    void freezingFreezesWhatCanFreezeAndTaggedTypesRefuseIt() {
        ServerLevel l = level();
        Zombie zombie = add(l, ZOMBIE, 0, 0, 0);
        assertTrue(zombie.addEffect(freezing()));
        assertEquals(72000, zombie.getTicksFrozen());
        assertFalse(FreezingImmunity.isFreezingNullified(zombie));
        for (EntityType<? extends LivingEntity> t : List.of(FROSTBITE.get(), ICEOLOGER.get(), POLAR_BEAR)) {
            LivingEntity e = add(l, t, 3, 0, 0);
            assertFalse(e.addEffect(freezing()), t.toString());
            assertFalse(e.hasEffect(FREEZING));
            assertEquals(0, e.getTicksFrozen());
            assertEquals(t == FROSTBITE.get(), FreezingImmunity.isFreezingNullified(e));
        }
        set(l, 0, 0, 0, FIRE.defaultBlockState());
        assertTrue(FreezingImmunity.isFreezingNullified(zombie));
    }

    /**
     * Blue ice at (0, 60, 0) plugs a stone floor spanning x -5..5 and z -1..1. Water fills that
     * area from y 61 up to 60 + depth, so depth 2 gives water at 61 and 62 with air at 63.
     */
    static void spring(Level l, int depth) {
        set(l, 0, 60, 0, BLUE_ICE.defaultBlockState());
        for (int x = -5; x <= 5; x++) for (int z = -1; z <= 1; z++) for (int y = 60; y <= 60 + depth; y++) if (x != 0 || z != 0 || y > 60) set(l, x, y, z, (y > 60 ? WATER : STONE).defaultBlockState());
    }

    /**
     * springHeight gives the water depth above the plug: 2 here, 1 and 4 for those depths, and 0
     * for depth 5. It is also 0 when the column is capped by stone or the position is not the
     * plug. Only mobs in open water whose surface is level with the spring's, within a round
     * radius of the plug, get frozen.
     */
    @Test
    void springFreezesEntitiesInItsOpenWaterWithinRadius() {
        ServerLevel l = level();
        spring(l, 2);
        BlockPos plug = new BlockPos(0, 60, 0);
        assertEquals(2, FreezingSpring.springHeight(l, plug));
        // Block offsets from the plug are (3, 0) for near, (3, 1) for far and (-3, 0) for high,
        // and the extra water at (-3, 63, 0) lifts high's surface one block.
        Zombie near = add(l, ZOMBIE, 3.5, 61, 0.5), far = add(l, ZOMBIE, 3.5, 61, 1.5), high = add(l, ZOMBIE, -2.5, 61, 0.5);
        set(l, -3, 63, 0, WATER.defaultBlockState());
        tick(l, 10);
        assertTrue(near.getEffect(FREEZING).getDuration() > 70);
        assertFalse(far.hasEffect(FREEZING), "(3, 1) is outside the round radius");
        assertFalse(high.hasEffect(FREEZING), "its surface is above the spring's");
        set(l, 3, 63, 0, STONE.defaultBlockState());
        near.removeEffect(FREEZING);
        tick(l, 10);
        assertFalse(near.hasEffect(FREEZING), "lidded water is not open");
        set(l, 0, 63, 0, STONE.defaultBlockState());
        assertEquals(0, FreezingSpring.springHeight(l, plug), "column must end in air");
        for (int depth : new int[] {1, 4, 5}) {
            ServerLevel k = new ServerLevel();
            spring(k, depth);
            assertEquals(depth > 4 ? 0 : depth, FreezingSpring.springHeight(k, plug));
        }
        assertEquals(0, FreezingSpring.springHeight(l, plug.above()));
        assertEquals(0, FreezingSpring.springHeight(l, new BlockPos(9, -1, 0)));

        // On the client, 400 animate ticks with seed 7 over a depth-3 spring must give bubbles,
        // white smoke and the bubble sound. They must also give snowflakes only at y 64.1, which
        // is 0.1 above the water's top at y 64.
        ClientLevel c = new ClientLevel();
        spring(c, 3);
        RandomSource r = RandomSource.create(7);
        for (int i = 0; i < 400; i++) BLUE_ICE.animateTick(BLUE_ICE.defaultBlockState(), c, plug, r);
        assertTrue(c.particles.stream().anyMatch(p -> p.type() == ParticleTypes.BUBBLE_COLUMN_UP));
        assertTrue(c.particles.stream().filter(p -> p.type() == ParticleTypes.SNOWFLAKE).allMatch(p -> p.y() == 64.1));
        assertTrue(c.particles.stream().anyMatch(p -> p.type() == ParticleTypes.WHITE_SMOKE));
        assertTrue(heard(c, SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT) > 0);
        c.particles.clear();
        // Stone gives no effects, and adding water at 64 and 65 makes the column 5 deep, which
        // springHeight rejects, so blue ice gives none either.
        STONE.animateTick(STONE.defaultBlockState(), c, plug, r);
        set(c, 0, 64, 0, WATER.defaultBlockState());
        set(c, 0, 65, 0, WATER.defaultBlockState());
        BLUE_ICE.animateTick(BLUE_ICE.defaultBlockState(), c, plug, r);
        assertEquals(List.of(), c.particles, "only blue ice plugging a spring");
    }

    /**
     * The frostbite has 3 attack damage, 0.23 movement speed and 20 health. Naturally spawning it
     * depends on the spawn_frostbite config line. An empty-handed frostbite picks up one preferred
     * item, and a frostbite holding a brick does not. It throws ice balls at range and melees up
     * close.
     */
    @Test
    void frostbiteAttributesSpawnPickupRangedAndMelee() throws Exception {
        ServerLevel l = level();
        Frostbite f = add(l, FROSTBITE.get(), 0, 0, 0);
        assertEquals(3, f.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(0.23, f.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertEquals(20, f.getMaxHealth());
        ModConfig config = Loader.boot(Dist.CLIENT).container.configs.get(0);
        String text = Files.readString(config.getFullPath());
        assertTrue(f.checkSpawnRules(l, MobSpawnType.NATURAL));
        Files.writeString(config.getFullPath(), text.replace("spawn_frostbite = true", "spawn_frostbite = false"));
        // The finally block restores and reloads the original config text even if the assertion
        // fails, so later tests still see spawn_frostbite = true.
        try {
            config.load();
            assertFalse(f.checkSpawnRules(l, MobSpawnType.NATURAL));
        } finally {
            Files.writeString(config.getFullPath(), text);
            config.load();
        }
        Frostbite holding = add(l, FROSTBITE.get(), 10, 0, 0);
        holding.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BRICK));
        ItemEntity balls = add(l, ITEM, 0.5, 0, 0), other = add(l, ITEM, 10.5, 0, 0);
        balls.setItem(new ItemStack(ICE_BALL.get(), 3));
        other.setItem(new ItemStack(ICE_BALL.get(), 3));
        tick(l, 5);
        assertEquals(1, f.getMainHandItem().getCount());
        assertTrue(f.getMainHandItem().is(ICE_BALL.get()));
        assertEquals(2, balls.getItem().getCount());
        assertTrue(holding.getMainHandItem().is(Items.BRICK));
        assertEquals(3, other.getItem().getCount());

        // The player is 30 blocks away. The first throw is heard by tick 40 and the second on tick
        // 41, and each is a snowball carrying an ICE_BALL item owned by the frostbite.
        ServerPlayer p = new ServerPlayer(l);
        p.moveTo(30, 0, 0);
        l.addFreshEntity(p);
        balls.discard();
        other.discard();
        holding.discard();
        tick(l, 40);
        assertEquals(1, heard(l, ICE_BALL_THROW.get()));
        l.tick();
        assertEquals(2, heard(l, ICE_BALL_THROW.get()));
        assertTrue(all(l, SNOWBALL).stream().anyMatch(s -> s.getItem().is(ICE_BALL.get()) && s.getOwner() == f));
        assertFalse(p.hasEffect(FREEZING));
        // From 1 block away, 45 ticks add no throws, while melee hits lower the player's health
        // and apply freezing.
        f.setPos(p.getX() - 1, 0, 0);
        tick(l, 45);
        assertEquals(2, heard(l, ICE_BALL_THROW.get()), "no throw within 2 blocks");
        assertTrue(p.getHealth() < 20);
        assertTrue(p.hasEffect(FREEZING));

        // a frostbite from an egg holds an ice ball one time in ten
        ServerLevel eggs = level();
        ServerPlayer user = new ServerPlayer(eggs);
        user.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(FROSTBITE_SPAWN_EGG.get(), 200));
        for (int i = 0; i < 200; i++) user.getMainHandItem().useOn(new UseOnContext(user, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.ZERO, false)));
        List<Frostbite> spawned = all(eggs, FROSTBITE.get());
        long armed = spawned.stream().filter(e -> e.getMainHandItem().is(ICE_BALL.get())).count();
        assertEquals(200, spawned.size());
        // At one in ten, 200 eggs should give about 20 armed frostbites, so the test only requires
        // a count from 1 to 99.
        assertTrue(armed > 0 && armed < 100, "" + armed);
    }

    /**
     * Zombie, husk and drowned stand in three-block columns of powder snow at x -20, -10 and 0,
     * and a frostbite stands in water at x 10. All four are alive after 599 ticks and converted on
     * tick 600. The zombie and husk become frostbites in place, the husk keeping its brick, while
     * the drowned and the frostbite become zombies.
     */
    @Test
    void zombiesHusksDrownedAndFrostbiteConvertWithTheirSounds() {
        ServerLevel l = level();
        Zombie[] mobs = {add(l, ZOMBIE, -19.5, 0, 0.5), add(l, HUSK, -9.5, 0, 0.5), add(l, DROWNED, 0.5, 0, 0.5), add(l, FROSTBITE.get(), 10.5, 0, 0.5)};
        for (int i = 0; i < 4; i++) for (int y = 0; y < 3; y++) set(l, i * 10 - 20, y, 0, i < 3 ? POWDER_SNOW.defaultBlockState() : WATER.defaultBlockState());
        mobs[1].setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BRICK));
        tick(l, 599);
        assertTrue(List.of(mobs).stream().allMatch(Entity::isAlive));
        l.tick();
        assertTrue(List.of(mobs).stream().noneMatch(Entity::isAlive));
        List<Frostbite> frostbites = all(l, FROSTBITE.get());
        assertEquals(List.of(-19.5, -9.5), frostbites.stream().map(Entity::getX).toList());
        assertTrue(frostbites.get(1).getMainHandItem().is(Items.BRICK));
        assertEquals(List.of(0.5, 10.5), all(l, ZOMBIE).stream().map(Entity::getX).toList());
        assertEquals(List.of(), all(l, DROWNED));
        assertEquals(2, heard(l, ZOMBIE_CONVERSION_TO_FROSTBITE.get()));
        assertEquals(1, heard(l, FROSTBITE_CONVERSION_TO_ZOMBIE.get()));
        assertEquals(1, heard(l, SoundEvents.HUSK_CONVERTED_TO_ZOMBIE));

        // A zombie with the freezing effect is held at 1 health instead of dying and is replaced
        // by a frostbite at its x within the next 40 ticks. A zombie that is only frozen, at 1
        // health, dies. That replacement adds the third zombie-to-frostbite sound.
        Zombie z = add(l, ZOMBIE, 30, 0, 0), plain = add(l, ZOMBIE, 35, 0, 0);
        z.addEffect(freezing());
        plain.setTicksFrozen(72000);
        z.setHealth(2);
        plain.setHealth(1);
        tick(l, 40);
        assertEquals(1, z.getHealth());
        assertFalse(plain.isAlive());
        tick(l, 40);
        assertTrue(z.isRemoved());
        assertEquals(1, all(l, FROSTBITE.get()).stream().filter(e -> e.getX() == z.getX()).count());
        assertEquals(3, heard(l, ZOMBIE_CONVERSION_TO_FROSTBITE.get()));
    }

    /**
     * Holding a brick, the frostbite goes past clay at x 3 to the snowballs at x 6 rather than
     * those at x -9. It takes exactly one snowball, leaves the far stack at 3, and drops the brick
     * as an item.
     */
    @Test
    void frostbiteFetchesNearestPreferredItemAndDropsWhatItHeld() {
        ServerLevel l = level();
        Frostbite f = add(l, FROSTBITE.get(), 0, 0, 0);
        f.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BRICK));
        ItemEntity near = add(l, ITEM, 6, 0, 0), far = add(l, ITEM, -9, 0, 0), plain = add(l, ITEM, 3, 0, 0);
        near.setItem(new ItemStack(Items.SNOWBALL, 3));
        far.setItem(new ItemStack(Items.SNOWBALL, 3));
        plain.setItem(new ItemStack(Items.CLAY_BALL));
        tick(l, 60);
        assertTrue(f.getMainHandItem().is(Items.SNOWBALL));
        assertEquals(1, f.getMainHandItem().getCount());
        assertEquals(2, near.getItem().getCount());
        assertEquals(3, far.getItem().getCount());
        assertEquals(1, items(l, Items.BRICK).size());
        assertTrue(f.getX() > 3);
    }

    /**
     * The iceologer has 24 health and 0.5 speed. With a target 10 blocks away, tick 19 plays the
     * prepare sound with no chunk yet. Tick 20 casts a chunk at the target's x, above its head,
     * owned by the iceologer.
     */
    @Test
    void iceologerCastsAnIceChunkAndJoinsRaids() {
        ServerLevel l = level();
        Iceologer i = add(l, ICEOLOGER.get(), 0, 0, 0);
        assertEquals(24, i.getMaxHealth());
        assertEquals(0.5, i.getAttributeValue(Attributes.MOVEMENT_SPEED));
        ServerPlayer target = new ServerPlayer(l);
        target.moveTo(10, 0, 0);
        l.addFreshEntity(target);
        tick(l, 19);
        assertEquals(1, heard(l, SoundEvents.EVOKER_PREPARE_ATTACK));
        assertEquals(List.of(), all(l, ICE_CHUNK.get()));
        l.tick();
        IceChunk chunk = all(l, ICE_CHUNK.get()).get(0);
        assertSame(i, chunk.getOwner());
        assertEquals(10, chunk.getX());
        assertTrue(chunk.getY() > target.getY() + target.getBbHeight());
        assertEquals(1, heard(l, SoundEvents.EVOKER_CAST_SPELL));
        i.hurt(l.damageSources().magic(), 1);
        assertEquals(1, heard(l, ICEOLOGER_HURT.get()));
        i.hurt(l.damageSources().magic(), 100);
        assertEquals(1, heard(l, ICEOLOGER_DEATH.get()));

        // After each raid tick, iceologers are counted under the current group index. Raiders are
        // then discarded so counts do not carry into the next wave. The expected waves with
        // iceologers are 3, 5 and 6 with one each, and 7 with two.
        Raid raid = new Raid(1, l, BlockPos.ZERO);
        int[] iceologers = new int[8];
        for (int w = 1; w < 8; w++) {
            raid.tick();
            iceologers[raid.getGroupsSpawned()] = (int) raid.getAllRaiders().stream().filter(r -> r instanceof Iceologer).count();
            raid.getAllRaiders().forEach(Entity::discard);
        }
        assertArrayEquals(new int[] {0, 0, 0, 1, 0, 1, 1, 2}, iceologers);
        assertNotNull(Raid.RaiderType.valueOf("FABULOUS_ENVIROMENT_ICEOLOGER"));
    }

    /**
     * Cast by an iceologer 20 blocks away, the chunk keeps its height for 29 ticks while following
     * the target to x 2. Within 30 more ticks it falls and shatters. The zombie goes from 20 to 14
     * health and is frozen, while the nearby evoker ally is untouched and one ICICLE_BREAK sound
     * plays.
     */
    @Test
    void iceChunkHoversFallsAndShattersSparingItsOwnerAndAllies() {
        ServerLevel l = level();
        Iceologer owner = add(l, ICEOLOGER.get(), 20, 0, 0);
        Zombie target = add(l, ZOMBIE, 0, 0, 0);
        LivingEntity ally = add(l, EVOKER, 2, 0, 0.2);
        IceChunk chunk = new IceChunk(l, owner, target);
        l.addFreshEntity(chunk);
        double y = chunk.getY();
        target.setPos(2, 0, 0);
        tick(l, 29);
        assertEquals(y, chunk.getY());
        assertTrue(chunk.getX() > 1.9);
        for (int i = 0; i < 30 && !chunk.isRemoved(); i++) l.tick();
        assertTrue(chunk.isRemoved());
        assertEquals(14, target.getHealth());
        assertTrue(target.hasEffect(FREEZING));
        assertEquals(ally.getMaxHealth(), ally.getHealth());
        assertEquals(1, heard(l, ICICLE_BREAK.get()));

        ServerLevel k = level();
        ServerPlayer p = new ServerPlayer(k);
        k.addFreshEntity(p);
        IceChunk loaded = ICE_CHUNK.get().create(k);
        // A chunk saved with a player as owner and target is loaded again, with the same player
        // back as its owner. Falling on that player leaves them at 20 health.
        loaded.load(new IceChunk(k, p, p).saveWithoutId(new CompoundTag()));
        assertSame(p, loaded.getOwner());
        k.addFreshEntity(loaded);
        tick(k, 60);
        assertTrue(loaded.isRemoved());
        assertEquals(20, p.getHealth(), "a staff user under its own chunk");
    }

    /**
     * For both bosses at a quarter of max health, player a gets one bar at 0.25 progress. Player
     * b, added later, gets the same bar on the next tick. Discarding a ClientLevel copy leaves the
     * bar in place. Death or discard empties both players' bars and hides the bar.
     */
    @Test
    void bossBarsFollowHealthPlayersDeathAndLeaving() {
        ServerLevel l = level();
        ServerPlayer a = new ServerPlayer(l);
        l.addFreshEntity(a);
        for (EntityType<? extends Monster> t : List.of(ELDER_GUARDIAN, WARDEN)) {
            ServerPlayer b = new ServerPlayer(l);
            Monster boss = add(l, t, 0, 0, 0);
            boss.setHealth(boss.getMaxHealth() / 4);
            l.tick();
            assertEquals(1, a.bossEvents.size());
            BossEvent bar = a.bossEvents.iterator().next();
            assertEquals(0.25F, bar.getProgress());
            l.addFreshEntity(b);
            l.tick();
            assertEquals(Set.of(bar), b.bossEvents);
            Monster copy = add(new ClientLevel(), t, 0, 0, 0); // single-player: the client's copy of the boss leaves its level
            copy.load(boss.saveWithoutId(new CompoundTag()));
            copy.discard();
            l.tick();
            assertEquals(Set.of(bar), a.bossEvents);
            if (t == WARDEN) boss.discard(); else boss.hurt(l.damageSources().magic(), 1000);
            l.tick();
            assertTrue(a.bossEvents.isEmpty() && b.bossEvents.isEmpty() && !((ServerBossEvent) bar).isVisible());
        }
    }

    /**
     * The evoker, wither skeleton and iceologer drop a tome of fangs, a catacombs key and an ice
     * staff. The drop chance is p = 0.05 + 0.05 × looting level. With looting 20, p = 1.05, so
     * each of the three drops exactly once, and the zombie adds nothing, which gives 3 items.
     */
    @Test
    void illagersDropTheirItemFivePercentPlusFivePerLootingLevel() {
        ServerLevel l = level();
        ServerPlayer p = new ServerPlayer(l);
        l.addFreshEntity(p);
        var looting = l.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
        java.util.function.IntFunction<ItemStack> weapon = n -> { ItemStack s = new ItemStack(Items.BRICK); if (n > 0) s.enchant(looting, n); return s; };
        java.util.function.ObjIntConsumer<EntityType<? extends LivingEntity>> kill = (t, n) -> { for (int i = 0; i < n; i++) add(l, t, 0, 0, 0).hurt(l.damageSources().playerAttack(p), 1000); };
        p.setItemSlot(EquipmentSlot.MAINHAND, weapon.apply(20));
        kill.accept(EVOKER, 1); kill.accept(WITHER_SKELETON, 1); kill.accept(ICEOLOGER.get(), 1); kill.accept(ZOMBIE, 1);
        assertEquals(List.of(1, 1, 1), List.of(items(l, TOME_OF_FANGS.get()).size(), items(l, CATACOMBS_KEY.get()).size(), items(l, ICE_STAFF.get()).size()));
        assertEquals(3, l.getEntitiesOfClass(ItemEntity.class, ALL).size());
        for (int n : new int[] {0, 3}) {
            p.setItemSlot(EquipmentSlot.MAINHAND, weapon.apply(n));
            // Earlier kills leave drops in the level, so only the tomes added by this batch are
            // counted.
            int before = items(l, TOME_OF_FANGS.get()).size();
            kill.accept(EVOKER, 6000);
            double rate = (items(l, TOME_OF_FANGS.get()).size() - before) / 6000.0, p5 = 0.05 + 0.05 * n;
            // The tolerance is six binomial standard deviations over 6000 kills. Looting 0 gives p
            // = 0.05 with ±0.0169, and looting 3 gives p = 0.20 with ±0.031.
            assertEquals(p5, rate, 6 * Math.sqrt(p5 * (1 - p5) / 6000), "looting " + n);
        }
    }
}
