package com.garmetra.fabulous_enviroment.common.entity;

import com.garmetra.fabulous_enviroment.FabulousEnviromentConfig;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A dyed cushion a player can sit on. Hitting it picks it back up as its item.
 */
public class Cushion extends Entity {
    /**
     * The colour is synched as its dye id, so clients render the right texture.
     */
    private static final EntityDataAccessor<Integer> DATA_COLOR = SynchedEntityData.defineId(Cushion.class, EntityDataSerializers.INT);

    public Cushion(EntityType<? extends Cushion> type, Level level) {
        super(type, level);
    }

    public DyeColor getColor() {
        return DyeColor.byId(this.entityData.get(DATA_COLOR));
    }

    public void setColor(DyeColor color) {
        this.entityData.set(DATA_COLOR, color.getId());
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_COLOR, DyeColor.WHITE.getId());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compoundTag) {
        this.setColor(DyeColor.byId(compoundTag.getInt("Color")));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compoundTag) {
        compoundTag.putInt("Color", this.getColor().getId());
    }

    @Override
    public void tick() {
        super.tick();
        // It falls like a dropped item: 0.04 gravity per tick and a little air drag.
        this.setDeltaMovement(this.getDeltaMovement().add(0.0D, -0.04D, 0.0D));
        this.move(MoverType.SELF, this.getDeltaMovement());
        this.setDeltaMovement(this.getDeltaMovement().scale(0.98D));
    }

    /**
     * A free cushion seats the player who uses it, unless that player is sneaking.
     */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (this.isVehicle() || player.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }
        if (!this.level().isClientSide && player.startRiding(this)) {
            this.playSound(FabulousEnviromentSounds.CUSHION_SITS.get(), 1.0F, 1.0F);
        }
        return InteractionResult.sidedSuccess(this.level().isClientSide);
    }

    @Override
    protected void removePassenger(Entity passenger) {
        super.removePassenger(passenger);
        if (!this.level().isClientSide) {
            this.playSound(FabulousEnviromentSounds.CUSHION_GETS_UP.get(), 1.0F, 1.0F);
        }
    }

    /**
     * Only a player's hit breaks it. In creative the cushion is removed without dropping its item.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (this.level().isClientSide || this.isRemoved() || !(source.getEntity() instanceof Player player)) {
            return false;
        }
        if (!player.getAbilities().instabuild) {
            this.spawnAtLocation(new ItemStack(FabulousEnviromentItems.cushion(this.getColor())));
        }
        this.playSound(FabulousEnviromentSounds.CUSHION_BREAK.get(), 1.0F, 1.0F);
        this.discard();
        return true;
    }

    /**
     * Other entities bump into cushions only when the cushion_collision config option is on.
     */
    @Override
    public boolean canBeCollidedWith() {
        return FabulousEnviromentConfig.CONFIG.CUSHION_COLLISION.get();
    }

    @Override
    public boolean isPickable() {
        return !this.isRemoved();
    }
}
