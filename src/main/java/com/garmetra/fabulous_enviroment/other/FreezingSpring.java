package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;

import net.minecraft.SharedConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The <em>Freezing Spring</em>: a Blue Ice block beneath a column of source water, up to
 * {@link #MAX_DEPTH} blocks deep, whose surface is open to the air.
 *
 * <p>Living entities in open source water within {@link #RADIUS} blocks of a spring receive the
 * {@link FabulousEnviromentEffects#FREEZING Freezing} status effect.</p>
 */
@EventBusSubscriber(modid = "fabulous_enviroment")
public final class FreezingSpring {
    /** Deepest column a spring can be, measured in source water blocks above the Blue Ice plug. */
    public static final int MAX_DEPTH = 4;

    /** Horizontal reach of the freezing aura around a spring, in blocks. */
    public static final int RADIUS = 3;

    /** Duration of the Freezing effect applied while in the pool, in seconds. */
    public static final int EFFECT_SECONDS = 4;

    /** Entities are only tested on this cadence (staggered by id); the effect outlasts the gap. */
    private static final int CHECK_INTERVAL = 10;

    private FreezingSpring() {
    }

    /** Depth of the spring whose Blue Ice plug sits at {@code plug}, or zero if it is not a spring. */
    public static int springHeight(BlockGetter level, BlockPos plug) {
        if (!level.getBlockState(plug).is(Blocks.BLUE_ICE)) {
            return 0;
        }

        BlockPos.MutableBlockPos cursor = plug.mutable();
        // The loop runs to MAX_DEPTH + 1 so that a full column of MAX_DEPTH water still reaches
        // the block above it. Example: plug at y=60, water at 61-63, air at 64 gives height 4 at
        // the air block and returns 3.
        for (int height = 1; height <= MAX_DEPTH + 1; height++) {
            cursor.move(Direction.UP);
            if (!level.getFluidState(cursor).isSourceOfType(Fluids.WATER)) {
                // The water column must end in air to count as a spring.
                return height > 1 && level.getBlockState(cursor).isAir() ? height - 1 : 0;
            }
        }
        // Reached only when the water runs past MAX_DEPTH, so pools that are too deep are not
        // springs.
        return 0;
    }

    /**
     * Whether {@code entity} is in source water whose surface is open to the air and lies within
     * {@link #RADIUS} of a spring whose depth matches the water above it.
     */
    public static boolean isInFreezingWater(LivingEntity entity) {
        Level level = entity.level();
        BlockPos feet = entity.blockPosition();
        if (!level.getFluidState(feet).isSourceOfType(Fluids.WATER)) {
            return false;
        }

        BlockPos.MutableBlockPos surface = feet.mutable();
        // The climb is capped at 32 blocks. If water continues beyond that, the block above is
        // still water, not air, and the check below returns false.
        for (int i = 0; i < 32 && level.getFluidState(surface.above()).isSourceOfType(Fluids.WATER); i++) {
            surface.move(Direction.UP);
        }

        // The water must be open to the air above its surface.
        if (!level.getBlockState(surface.above()).isAir()) {
            return false;
        }

        BlockPos.MutableBlockPos plug = new BlockPos.MutableBlockPos();
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int z = -RADIUS; z <= RADIUS; z++) {
                // Keeps a circular footprint: x² + z² ≤ 9. For example, (2, 2) gives 8 and is
                // inside, (3, 1) gives 10 and is skipped, leaving 29 columns.
                if (x * x + z * z > RADIUS * RADIUS) {
                    continue;
                }
                for (int depth = 1; depth <= MAX_DEPTH; depth++) {
                    plug.set(surface.getX() + x, surface.getY() - depth, surface.getZ() + z);
                    // The depth must match exactly, meaning the plug's water reaches precisely
                    // this surface. A plug further down in a deeper pool, or under a different
                    // surface, does not match.
                    if (springHeight(level, plug) == depth) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        // Runs only on the server. The effect added there reaches clients through normal effect
        // syncing.
        if (!(event.getEntity() instanceof LivingEntity entity) || entity.level().isClientSide) {
            return;
        }
        // Offsetting by id spreads the checks across the 10 ticks. The cheap isInWater test
        // screens out entities before any block scans.
        if ((entity.tickCount + entity.getId()) % CHECK_INTERVAL != 0 || !entity.isInWater()) {
            return;
        }

        // Refresh the Freezing effect while in spring water.
        if (isInFreezingWater(entity)) {
            // The 80-tick duration outlasts the 10-tick check gap, so an entity that stays in the
            // pool keeps the effect without a break.
            entity.addEffect(new MobEffectInstance(FabulousEnviromentEffects.FREEZING, EFFECT_SECONDS * SharedConstants.TICKS_PER_SECOND, 0, true, true));
        }
    }

    /**
     * Client-side ambient effects for a spring: rising bubbles, mist and snowflakes over the
     * surface, and an occasional bubbling sound.
     */
    public static void animate(Level level, BlockPos plug, RandomSource random) {
        int height = springHeight(level, plug);
        // Non-springs get no ambient effects.
        if (height == 0) {
            return;
        }

        if (random.nextInt(2) == 0) {
            level.addAlwaysVisibleParticle(ParticleTypes.BUBBLE_COLUMN_UP,
                    plug.getX() + 0.5 + (random.nextDouble() - 0.5) * 0.6, plug.getY() + 1.0,
                    plug.getZ() + 0.5 + (random.nextDouble() - 0.5) * 0.6, 0.0, 0.04, 0.0);
        }

        // This is the top face of the highest water block. Example: plug at y=60 with height 3
        // gives 64.0.
        double surface = plug.getY() + height + 1.0;
        for (int i = 0; i < 2; i++) {
            double angle = random.nextDouble() * Math.PI * 2.0;
            // Scatters particles out to about the aura's reach, RADIUS + 0.5 blocks from the
            // plug's centre.
            double distance = random.nextDouble() * (RADIUS + 0.5);
            double x = plug.getX() + 0.5 + Math.cos(angle) * distance;
            double z = plug.getZ() + 0.5 + Math.sin(angle) * distance;
            if (random.nextInt(3) == 0) {
                level.addParticle(ParticleTypes.WHITE_SMOKE, x, surface + 0.05, z, 0.0, 0.02, 0.0);
            } else {
                level.addParticle(ParticleTypes.SNOWFLAKE, x, surface + 0.1, z,
                        (random.nextDouble() - 0.5) * 0.02, 0.03, (random.nextDouble() - 0.5) * 0.02);
            }
        }

        // The sound plays on roughly 1 in 100 calls.
        if (random.nextInt(100) == 0) {
            level.playLocalSound(plug.getX() + 0.5, surface, plug.getZ() + 0.5,
                    SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, SoundSource.BLOCKS, 0.4F, 0.6F, false);
        }
    }
}
