/*
 * Defines a zombie variant that adds a short freezing effect to melee hits and, while holding an
 * ice ball in its main hand, throws ice balls at player targets. The ice ball comes from a 10%
 * roll at equipment setup or from picking one up off the ground into an empty main hand, one at a
 * time, and every ranged check reads that main-hand slot. IceBallAttackGoal drives the throwing at
 * priority 1 and calls performRangedAttack once every 40 ticks. Spawning is gated by a config
 * flag, the mob cannot freeze, and it opts out of the zombie's underwater conversion.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import com.garmetra.fabulous_enviroment.FabulousEnviromentConfig;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Frostbite extends Zombie implements RangedAttackMob {
    /**
     * Launch speed in blocks per tick; performRangedAttack also divides distance by it to estimate
     * flight time.
     */
    private static final float ICE_BALL_SPEED = 1.6F;
    private static final float ICE_BALL_INACCURACY = 1.0F;

    public Frostbite(EntityType<? extends Frostbite> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes();
    }

    @Override
    public boolean checkSpawnRules(LevelAccessor levelAccessor, MobSpawnType mobSpawnType) {
        // The config switch overrides every other spawn rule; when it is off, the inherited zombie
        // checks are never consulted.
        if (!FabulousEnviromentConfig.CONFIG.SPAWN_FROSTBITE.get()) {
            return false;
        }
        return super.checkSpawnRules(levelAccessor, mobSpawnType);
    }

    @Override
    protected void addBehaviourGoals() {
        super.addBehaviourGoals();
        // Priority 1 lets this goal take the MOVE and LOOK flags ahead of lower-priority goals
        // while its conditions hold.
        this.goalSelector.addGoal(1, new IceBallAttackGoal(this));
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        super.populateDefaultEquipmentSlots(random, difficulty);
        // Runs after the zombie defaults, so the ice ball is only given when those left the main
        // hand empty, with a 10% chance.
        if (this.getMainHandItem().isEmpty() && random.nextFloat() < 0.1F) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(FabulousEnviromentItems.ICE_BALL.get()));
        }
    }

    @Override
    public boolean canPickUpLoot() {
        // Always true, so ice balls lying on the ground can be collected by any Frostbite.
        return true;
    }

    @Override
    public boolean canHoldItem(ItemStack stack) {
        if (stack.is(FabulousEnviromentItems.ICE_BALL.get())) {
            // An ice ball is only accepted into an empty main hand, so an existing weapon is never
            // swapped out for one.
            return this.getMainHandItem().isEmpty();
        }
        return super.canHoldItem(stack);
    }

    @Override
    public boolean wantsToPickUp(ItemStack stack) {
        if (stack.is(FabulousEnviromentItems.ICE_BALL.get())) {
            // Mirrors canHoldItem so the pickup search and the hold check agree on ice balls.
            return this.getMainHandItem().isEmpty();
        }
        return super.wantsToPickUp(stack);
    }

    @Override
    protected void pickUpItem(ItemEntity itemEntity) {
        ItemStack stack = itemEntity.getItem();
        if (stack.is(FabulousEnviromentItems.ICE_BALL.get()) && this.getMainHandItem().isEmpty()) {
            // Takes exactly one ice ball off the ground stack; for example, a stack of 5 leaves 4
            // behind on the ground.
            ItemStack singleIceBall = stack.split(1);
            this.setItemSlot(EquipmentSlot.MAINHAND, singleIceBall);
            this.onItemPickup(itemEntity);
            // The item entity is only removed once its stack has been emptied, so any remainder
            // stays collectable.
            if (stack.isEmpty()) {
                itemEntity.discard();
            }
        } else {
            // Anything other than an ice ball into an empty hand uses the normal zombie pickup
            // rules.
            super.pickUpItem(itemEntity);
        }
    }

    @Override
    public boolean canFreeze() {
        // Returning false also makes FreezingEffect skip this mob, because that effect only sets
        // frozen ticks when canFreeze is true.
        return false;
    }

    @Override
    protected boolean convertsInWater() {
        return false;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return FabulousEnviromentSounds.FROSTBITE_HURT.get();
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return FabulousEnviromentSounds.FROSTBITE_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return FabulousEnviromentSounds.FROSTBITE_DEATH.get();
    }

    @Override
    protected SoundEvent getStepSound() {
        return FabulousEnviromentSounds.FROSTBITE_STEP.get();
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hit = super.doHurtTarget(target);
        if (hit && target instanceof LivingEntity livingTarget) {
            // Applied only when the melee hit landed: 60 ticks of Freezing at amplifier 0.
            livingTarget.addEffect(new MobEffectInstance(FabulousEnviromentEffects.FREEZING, 60, 0));
        }
        return hit;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float charge) {
        // Without an ice ball in the main hand nothing is thrown. The held ice ball is not removed
        // by a throw.
        if (!this.getMainHandItem().is(FabulousEnviromentItems.ICE_BALL.get())) {
            return;
        }
        Snowball iceBall = new Snowball(this.level(), this);
        iceBall.setItem(new ItemStack(FabulousEnviromentItems.ICE_BALL.get()));
        // Estimates flight time to lead a moving target; at 8 blocks, 8 / 1.6 = 5 ticks, so the
        // aim point is shifted by 5 ticks of the target's horizontal motion.
        double flightTicks = this.distanceTo(target) / ICE_BALL_SPEED;
        Vec3 motion = target.getDeltaMovement();
        double x = target.getX() + motion.x * flightTicks;
        // Aims at half the target's height; the vertical lead from motion is not applied.
        double y = target.getY(0.5D);
        double z = target.getZ() + motion.z * flightTicks;
        double yOffset = y - iceBall.getY();
        double horizontalDistance = Math.sqrt((x - iceBall.getX()) * (x - iceBall.getX()) + (z - iceBall.getZ()) * (z - iceBall.getZ()));
        // Adds lift that grows with the square of the horizontal distance to offset the drop; at 8
        // blocks, 64 × 0.0065 ≈ 0.42 is added to the vertical aim component.
        iceBall.shoot(x - iceBall.getX(), yOffset + horizontalDistance * horizontalDistance * 0.0065D, z - iceBall.getZ(), ICE_BALL_SPEED, ICE_BALL_INACCURACY);
        this.swing(InteractionHand.MAIN_HAND);
        // Pitch falls between 0.4 / 1.2 ≈ 0.33 and 0.4 / 0.8 = 0.5 because the random float lies
        // in [0, 1).
        this.playSound(FabulousEnviromentSounds.ICE_BALL_THROW.get(), 0.5F, 0.4F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
        this.level().addFreshEntity(iceBall);
    }

    private static class IceBallAttackGoal extends Goal {
        private final Frostbite frostbite;
        /**
         * Ticks left before the next throw; start resets it to 0 so the first tick throws at once.
         */
        private int attackCooldown;

        public IceBallAttackGoal(Frostbite frostbite) {
            this.frostbite = frostbite;
            // Claiming MOVE and LOOK stops lower-priority goals that need them from steering the
            // mob while this goal runs.
            this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = this.frostbite.getTarget();
            if (!(target instanceof Player)) {
                return false;
            }
            if (!this.frostbite.getMainHandItem().is(FabulousEnviromentItems.ICE_BALL.get())) {
                return false;
            }
            // Squared distance above 4 means more than 2 blocks away; closer targets drop this
            // goal.
            return this.frostbite.distanceToSqr(target) > 4.0D;
        }

        @Override
        public boolean canContinueToUse() {
            LivingEntity target = this.frostbite.getTarget();
            if (!(target instanceof Player)) {
                return false;
            }
            if (!this.frostbite.getMainHandItem().is(FabulousEnviromentItems.ICE_BALL.get())) {
                return false;
            }
            // Uses the same checks as canUse, so the goal ends as soon as the target stops being a
            // player, the ice ball is gone or the target is within 2 blocks.
            return this.frostbite.distanceToSqr(target) > 4.0D;
        }

        @Override
        public void start() {
            this.attackCooldown = 0;
            this.frostbite.setAggressive(true);
        }

        @Override
        public void tick() {
            LivingEntity target = this.frostbite.getTarget();
            if (!(target instanceof Player)) {
                return;
            }
            this.frostbite.setAggressive(true);
            this.frostbite.getLookControl().setLookAt(target, 30.0F, 30.0F);
            // The mob keeps walking toward the target while throwing.
            this.frostbite.getNavigation().moveTo(target, 1.0D);

            if (this.attackCooldown > 0) {
                this.attackCooldown--;
            }

            // Counting down and firing in the same tick gives one throw every 40 ticks: a throw
            // sets 40, and the fortieth later tick reaches 0 and throws again.
            if (this.attackCooldown <= 0) {
                this.frostbite.performRangedAttack(target, 1.5F);
                this.attackCooldown = 40;
            }
        }

        @Override
        public void stop() {
            // Stops the navigation started in tick so the mob does not keep walking after the goal
            // ends.
            this.frostbite.setAggressive(false);
            this.frostbite.getNavigation().stop();
        }
    }
}
