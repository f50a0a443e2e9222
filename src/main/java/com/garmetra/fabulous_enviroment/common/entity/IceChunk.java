/*
 * Implements a falling ice projectile that is placed above a target, drifts toward the target's
 * horizontal position during a hover phase, then drops under gravity and shatters on contact.
 * Movement and hit detection run only on the server, and the client only adds snowflake particles
 * during the hover. Shattering damages and freezes each living entity in a slightly enlarged box
 * except the owner and the owner's allies, then emits particles and a sound and removes the chunk.
 * The owner is stored as a UUID that survives saves and is resolved lazily, while the target
 * reference lives only in memory.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceChunk extends Entity {
    private static final int HOVER_TICKS = 30;
    private static final double HOVER_HEIGHT = 2.5D;
    private static final int MAX_LIFETIME = 200;
    private static final float DAMAGE = 6.0F;
    /**
     * Freezing duration applied on shatter, 200 ticks, the same length as MAX_LIFETIME.
     */
    private static final int FREEZING_TICKS = 200;

    @Nullable
    private UUID ownerUUID;
    @Nullable
    private LivingEntity cachedOwner;
    /**
     * Not saved, so after a reload the chunk hovers without drifting and then falls straight down.
     */
    @Nullable
    private LivingEntity target;

    public IceChunk(EntityType<? extends IceChunk> entityType, Level level) {
        super(entityType, level);
    }

    public IceChunk(Level level, LivingEntity owner, LivingEntity target) {
        this(FabulousEnviromentEntities.ICE_CHUNK.get(), level);
        this.setOwner(owner);
        this.target = target;
        this.placeAbove(target);
    }

    /**
     * Starts HOVER_HEIGHT above the top of the target's box and steps down 0.5 at a time until the
     * chunk fits; for a 1.8-tall target at y 64, the tries run from 68.3 down to 65.8.
     */
    private void placeAbove(LivingEntity target) {
        double x = target.getX();
        double z = target.getZ();
        // This is the top of the target's bounding box.
        double headY = target.getY() + target.getBbHeight();
        double spawnY = headY + HOVER_HEIGHT;

        for (double y = spawnY; y >= headY; y -= 0.5D) {
            this.setPos(x, y, z);
            if (this.level().noCollision(this, this.getBoundingBox())) {
                return;
            }
        }
        // If no height fits, the chunk is placed at head height even though it collides there.
        this.setPos(x, headY, z);
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.getUUID();
    }

    @Nullable
    public LivingEntity getOwner() {
        // Lookup happens only on the server and only while nothing is cached; on the client, an
        // owner read from save data stays unresolved and null is returned.
        if (this.cachedOwner == null && this.ownerUUID != null && this.level() instanceof ServerLevel serverLevel) {
            if (serverLevel.getEntity(this.ownerUUID) instanceof LivingEntity living) {
                this.cachedOwner = living;
            }
        }
        return this.cachedOwner;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compoundTag) {
        if (compoundTag.hasUUID("Owner")) {
            this.ownerUUID = compoundTag.getUUID("Owner");
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compoundTag) {
        if (this.ownerUUID != null) {
            compoundTag.putUUID("Owner", this.ownerUUID);
        }
    }

    @Override
    public void tick() {
        super.tick();

        if (this.level().isClientSide) {
            if (this.tickCount < HOVER_TICKS && this.random.nextInt(2) == 0) {
                this.level().addParticle(ParticleTypes.SNOWFLAKE,
                        this.getRandomX(0.8D), this.getY(), this.getRandomZ(0.8D),
                        0.0D, -0.05D, 0.0D);
            }
            // The client stops here, so movement, lifetime and shattering are decided only by the
            // server.
            return;
        }

        // Removes the chunk silently, with no damage, once it exceeds 200 ticks without
        // shattering.
        if (this.tickCount > MAX_LIFETIME) {
            this.discard();
            return;
        }

        if (this.tickCount < HOVER_TICKS) {
            Vec3 approach = Vec3.ZERO;
            if (this.target != null && this.target.isAlive()) {
                // Closes a quarter of the horizontal gap each tick with zero vertical speed, so
                // the chunk hovers; a 4-block gap becomes 3, then 2.25, if the target stands
                // still.
                approach = new Vec3(
                        (target.getX() - this.getX()) * 0.25D,
                        0.0D,
                        (target.getZ() - this.getZ()) * 0.25D
                );
            }
            this.setDeltaMovement(approach);
        } else {
            Vec3 motion = this.getDeltaMovement();
            // After the hover, horizontal motion is dropped and the fall speeds up by 0.08 per
            // tick down to a limit of -2.0; the first falling tick starts from the hover's 0,
            // giving -0.08.
            this.setDeltaMovement(0.0D, Math.max(motion.y - 0.08D, -2.0D), 0.0D);
        }

        this.move(MoverType.SELF, this.getDeltaMovement());

        // Contact is ignored during the hover, so the chunk cannot shatter on something it drifts
        // into before falling.
        if (this.tickCount >= HOVER_TICKS && (this.onGround() || this.verticalCollision || this.hitsAnything())) {
            this.shatter();
        }
    }

    private boolean hitsAnything() {
        return !this.level()
                .getEntitiesOfClass(LivingEntity.class, this.getBoundingBox(), this::canHit)
                .isEmpty();
    }

    private boolean canHit(LivingEntity entity) {
        LivingEntity owner = this.getOwner();
        // With no owner every alive, non-spectator living entity counts; otherwise the owner and
        // anything allied to it are excluded.
        return entity.isAlive()
                && !entity.isSpectator()
                && entity != owner
                && (owner == null || !owner.isAlliedTo(entity));
    }

    private void shatter() {
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        LivingEntity owner = this.getOwner();
        DamageSource damageSource = this.damageSources().mobProjectile(this, owner);
        // The damage box is 0.5 wider on each horizontal side and 0.25 taller on each vertical
        // side than the chunk, so entities slightly beside the impact are hit too.
        AABB hitbox = this.getBoundingBox().inflate(0.5D, 0.25D, 0.5D);

        for (LivingEntity entity : serverLevel.getEntitiesOfClass(LivingEntity.class, hitbox, this::canHit)) {
            // Freezing is only added when the hurt call reports that damage was applied.
            if (entity.hurt(damageSource, DAMAGE)) {
                entity.addEffect(new MobEffectInstance(FabulousEnviromentEffects.FREEZING, FREEZING_TICKS, 0), owner);
            }
        }

        serverLevel.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.PACKED_ICE.defaultBlockState()),
                this.getX(), this.getY() + this.getBbHeight() / 2.0D, this.getZ(),
                60,
                this.getBbWidth() / 3.0D, this.getBbHeight() / 3.0D, this.getBbWidth() / 3.0D,
                0.15D);
        serverLevel.sendParticles(ParticleTypes.SNOWFLAKE,
                this.getX(), this.getY() + 0.2D, this.getZ(),
                20,
                this.getBbWidth() / 2.0D, 0.1D, this.getBbWidth() / 2.0D,
                0.05D);
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                FabulousEnviromentSounds.ICICLE_BREAK, SoundSource.HOSTILE, 1.2F, 0.7F);

        // Removed right after one shatter, so each chunk damages at most once.
        this.discard();
    }

    @Override
    public boolean isPickable() {
        // Not pickable, so it cannot be targeted or hit directly.
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }
}
