/*
 * Runs the mod's blocks through a test level. Each test places a block by using a held item on a
 * face, steps the level, and then checks the resulting state, shape, light, sounds or effect on
 * entities. The level is built by the field initializer, and the player by the constructor after a
 * client-dist boot, so every helper shares one level and one player. Sounds are checked against
 * the level's recorded list, which a test clears when later assertions should see only new
 * entries.
 */
package com.garmetra.fabulous_enviroment;

import static com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garmetra.fabulous_enviroment.common.block.*;
import com.garmetra.fabulous_enviroment.mixin.block.vault.VaultSharedDataAccessor;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** Jobs 25-30: nether vault, shelf mushroom, ice crystal, icicle, brittle ice, red shrub. */
class BlocksTest {
    /**
     * JUnit makes a new instance for each test method by default, so blocks, entities and recorded
     * sounds do not carry over between tests.
     */
    ServerLevel l = new ServerLevel();
    ServerPlayer p;
    static final BlockPos O = BlockPos.ZERO;

    /**
     * Field initializers run before this body, so the level exists before the boot. The player is
     * created after it, standing five blocks above the origin column.
     */
    BlocksTest() { Loader.boot(Dist.CLIENT); p = player(0.5, 5, 0.5); }
    /**
     * Adds the player to the shared level, so level ticks move it like any other entity.
     */
    ServerPlayer player(double x, double y, double z) { ServerPlayer q = new ServerPlayer(l); q.setPos(x, y, z); l.addFreshEntity(q); return q; }
    /**
     * Always fills the main hand with a fresh stack of two, aimed at the centre of pos. A count of
     * one afterwards means the use spent an item, and a count of two means it spent nothing.
     */
    InteractionResult use(ItemLike item, BlockPos pos, Direction face) {
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item, 2));
        return p.getMainHandItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false)));
    }
    BlockState at(BlockPos pos) { return l.getBlockState(pos); }
    /**
     * Matches recorded sounds by identity with the event, resolving the supplier at call time.
     */
    boolean played(Supplier<SoundEvent> s) { return l.sounds.stream().anyMatch(x -> x.sound() == s.get()); }
    /**
     * Steps the level n times; zero does nothing.
     */
    void tick(int n) { for (int i = 0; i < n; i++) l.tick(); }

    @Test
    void netherVaultHoldsATickingVaultBlockEntity() {
        // Placing on the top face of the stone puts the vault above the origin. One tick is enough
        // for it to list the nearby player as connected.
        l.setBlockAndUpdate(O, Blocks.STONE.defaultBlockState());
        assertEquals(CONSUME, use(NETHER_VAULT.get(), O, UP));
        l.tick();
        var data = ((VaultBlockEntity) l.getBlockEntity(O.above())).getSharedData();
        // The shared data is cast through Object because the accessor interface is mixed in at
        // runtime and is not visible on the declared type.
        assertTrue(((VaultSharedDataAccessor) (Object) data).fabulousEnviroment$getConnectedPlayers().contains(p.getUUID()));
    }

    @Test
    void shelfMushroomGoesOnWallsOnlyBouncesAndGrowsOnce() {
        // The top and bottom faces are refused and a side face is accepted, so the mushroom lands
        // in the cell north of the stone with NORTH as its facing.
        l.setBlockAndUpdate(O, Blocks.STONE.defaultBlockState());
        assertEquals(FAIL, use(SHELF_MUSHROOM.get(), O, UP));
        assertEquals(FAIL, use(SHELF_MUSHROOM.get(), O, DOWN));
        assertEquals(CONSUME, use(SHELF_MUSHROOM.get(), O, NORTH));
        BlockPos m = O.relative(NORTH);
        assertEquals(NORTH, at(m).getValue(ShelfMushroomBlock.FACING));
        AABB small = at(m).getShape(l, m).bounds();
        // The first bone meal grows the mushroom: one of the two items is spent, and the shape
        // gets wider and reaches further out while staying flush with the wall at maxZ 1.
        assertEquals(CONSUME, use(Items.BONE_MEAL, m, NORTH));
        assertEquals(1, p.getMainHandItem().getCount());
        AABB large = at(m).getShape(l, m).bounds();
        assertTrue(large.maxX - large.minX > small.maxX - small.minX && large.maxZ == 1 && small.maxZ == 1 && large.minZ < small.minZ, small + " " + large);
        // A second bone meal passes and leaves the fresh pair at two, so growth happens only once.
        assertEquals(PASS, use(Items.BONE_MEAL, m, NORTH));
        assertEquals(2, p.getMainHandItem().getCount());
        // a walker falling onto the cap bounces, a sneaker lands
        for (boolean sneak : new boolean[] {false, true}) {
            p.setShiftKeyDown(sneak);
            // The player starts inside the mushroom's cell, moving down one block per tick. After
            // one tick, an upward velocity means the player bounced.
            p.setPos(0.5, 0.9, -0.4);
            p.setDeltaMovement(0, -1, 0);
            l.tick();
            assertEquals(!sneak, p.getDeltaMovement().y > 0, "sneak " + sneak);
        }
        // Removing the supporting stone must clear the mushroom in the same update, with no tick
        // in between.
        l.removeBlock(O, false);
        assertTrue(at(m).isAir());
    }

    @Test
    void iceCrystalShrugsOffProjectilesGlowsAndSoundsItsOwn() {
        l.setBlockAndUpdate(O, Blocks.STONE.defaultBlockState());
        // Placement plays the crystal's own place sound, and the placed block emits light level 4.
        assertEquals(CONSUME, use(ICE_CRYSTAL.get(), O, UP));
        assertTrue(played(FabulousEnviromentSounds.ICE_CRYSTAL_PLACE));
        assertEquals(4, at(O.above()).getLightEmission());
        // Clearing the recorded sounds isolates the impact. The snowball drops from y 3 onto the
        // crystal at y 1, and after three ticks it is gone, no sound has played and the crystal
        // still stands.
        l.sounds.clear();
        Snowball ball = new Snowball(l, 0.5, 3, 0.5);
        ball.setDeltaMovement(0, -1, 0);
        l.addFreshEntity(ball);
        tick(3);
        assertTrue(ball.isRemoved());
        assertTrue(l.sounds.isEmpty(), l.sounds.toString());
        assertTrue(at(O.above()).is(ICE_CRYSTAL.get()));
    }

    @Test
    void iciclesHangAndStandOnSupportBreakWithoutItAndMeltInBrightLight() {
        // The stone roof at y 10 has two cells below it for a hanging column. A separate stone at
        // the origin takes a standing icicle.
        BlockPos roof = new BlockPos(0, 10, 0), top = roof.below(), tip = top.below();
        l.setBlockAndUpdate(roof, Blocks.STONE.defaultBlockState());
        l.setBlockAndUpdate(O, Blocks.STONE.defaultBlockState());
        // A side face of the roof is refused; icicles only go under a block or on top of one.
        assertEquals(FAIL, use(ICICLE.get(), roof, EAST));
        assertEquals(CONSUME, use(ICICLE.get(), roof, DOWN));
        assertEquals(CONSUME, use(ICICLE.get(), top, DOWN));
        assertEquals(CONSUME, use(ICICLE.get(), O, UP));
        // Both hanging icicles point DOWN, but only the upper one is ATTACHED. The standing icicle
        // points UP and is attached.
        assertEquals(List.of(DOWN, true, DOWN, false, UP, true), List.of(at(top).getValue(IcicleBlock.TIP_DIRECTION), at(top).getValue(IcicleBlock.ATTACHED),
                at(tip).getValue(IcicleBlock.TIP_DIRECTION), at(tip).getValue(IcicleBlock.ATTACHED), at(O.above()).getValue(IcicleBlock.TIP_DIRECTION), at(O.above()).getValue(IcicleBlock.ATTACHED)));
        // Without the roof the column breaks one cell per tick: the top goes first, and the tip
        // survives until the next tick.
        l.removeBlock(roof, false);
        l.tick();
        assertTrue(at(top).isAir());
        assertTrue(at(tip).is(ICICLE.get()));
        l.tick();
        assertTrue(at(tip).isAir());
        BlockPos standing = O.above();
        // Block light 11 survives a random tick and 12 melts the icicle, so the threshold lies
        // between the two.
        l.blockLight.put(standing, 11);
        l.randomTick(standing);
        assertTrue(at(standing).is(ICICLE.get()));
        l.blockLight.put(standing, 12);
        l.randomTick(standing);
        assertTrue(at(standing).isAir());
    }

    @Test
    void brittleIceCracksUnderAWalkerAndGivesWayButHoldsASneaker() {
        // The walker stands on ice at the origin, and a sneaking player stands on separate ice
        // five blocks east.
        BlockPos sneakIce = new BlockPos(5, 0, 0);
        l.setBlockAndUpdate(O, BRITTLE_ICE.get().defaultBlockState());
        l.setBlockAndUpdate(sneakIce, BRITTLE_ICE.get().defaultBlockState());
        p.setPos(0.5, 1, 0.5);
        ServerPlayer sneaker = player(5.5, 1, 0.5);
        sneaker.setShiftKeyDown(true);
        // After ten ticks the walker's ice has played exactly one cracking sound but still stands.
        // Two ticks later it is gone.
        tick(10);
        assertTrue(played(FabulousEnviromentSounds.BRITTLE_ICE_CRACKING));
        assertEquals(1, l.sounds.size(), l.sounds.toString());
        assertTrue(at(O).is(BRITTLE_ICE.get()));
        tick(2);
        assertTrue(at(O).isAir());
        // Twenty more ticks leave the sneaker's ice in place and add no sound, so the single crack
        // came from the walker.
        tick(20);
        assertTrue(at(sneakIce).is(BRITTLE_ICE.get()));
        assertEquals(1, l.sounds.size());
    }

    @Test
    void redShrubGoesOnGroundOnlyWithItsSounds() {
        // Bare stone refuses the shrub and the grass block to the east accepts it. The placed
        // shrub has its own break sound but steps like grass.
        l.setBlockAndUpdate(O, Blocks.STONE.defaultBlockState());
        l.setBlockAndUpdate(O.relative(EAST), Blocks.GRASS_BLOCK.defaultBlockState());
        assertEquals(FAIL, use(RED_SHRUB.get(), O, UP));
        assertEquals(CONSUME, use(RED_SHRUB.get(), O.relative(EAST), UP));
        assertTrue(played(FabulousEnviromentSounds.RED_SHRUB_PLACE));
        SoundType sound = at(O.relative(EAST).above()).getSoundType();
        assertEquals(List.of(FabulousEnviromentSounds.RED_SHRUB_BREAK.get(), SoundType.GRASS.getStepSound()), List.of(sound.getBreakSound(), sound.getStepSound()));
    }
}
