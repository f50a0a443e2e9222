package com.garmetra.fabulous_enviroment.common.entity;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

/**
 * An illager that fights like the evoker, but its one spell drops an ice chunk on its target.
 * It joins raids as the Iceologer raider type of FabulousEnviromentRaiders.
 */
public class Iceologer extends SpellcasterIllager {
    /**
     * At 20 ticks per second: the spell warms up for 1 second, the casting pose lasts 2 seconds,
     * and a new spell can start 5 seconds after the last one.
     */
    private static final int CASTING_TIME = 40;
    private static final int CASTING_INTERVAL = 100;

    public Iceologer(EntityType<? extends Iceologer> type, Level level) {
        super(type, level);
    }

    /**
     * The evoker's attribute set: fast, short-sighted and a little tougher than a zombie.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.5D)
                .add(Attributes.FOLLOW_RANGE, 12.0D)
                .add(Attributes.MAX_HEALTH, 24.0D);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Casting holds MOVE and LOOK, so the iceologer stands still and faces its target while a
        // spell is in progress. Avoiding players comes before the spell and the stroll.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new SpellcasterCastingSpellGoal());
        this.goalSelector.addGoal(2, new AvoidEntityGoal<>(this, Player.class, 8.0F, 0.6D, 1.0D));
        this.goalSelector.addGoal(4, new IceChunkSpellGoal());
        this.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 3.0F));
        this.goalSelector.addGoal(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        // Other raiders that hurt it are never fought back; the others around it join in.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, Raider.class).setAlertOthers());
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, false));
    }

    /**
     * Raid waves give the iceologer no extra equipment or buffs.
     */
    @Override
    public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {
    }

    @Override
    public SoundEvent getCelebrateSound() {
        return FabulousEnviromentSounds.ICEOLOGER_AMBIENT.get();
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return FabulousEnviromentSounds.ICEOLOGER_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return FabulousEnviromentSounds.ICEOLOGER_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return FabulousEnviromentSounds.ICEOLOGER_DEATH.get();
    }

    @Override
    protected SoundEvent getCastingSoundEvent() {
        return SoundEvents.EVOKER_CAST_SPELL;
    }

    /**
     * Summons one ice chunk over the current target once the warm-up is over. The chunk places
     * itself above the target and is owned by this iceologer, so it never hurts it.
     */
    class IceChunkSpellGoal extends SpellcasterUseSpellGoal {
        @Override
        protected void performSpellCasting() {
            LivingEntity target = Iceologer.this.getTarget();
            if (target != null) {
                Iceologer.this.level().addFreshEntity(new IceChunk(Iceologer.this.level(), Iceologer.this, target));
            }
        }

        @Override
        protected int getCastingTime() {
            return CASTING_TIME;
        }

        @Override
        protected int getCastingInterval() {
            return CASTING_INTERVAL;
        }

        @Override
        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.EVOKER_PREPARE_ATTACK;
        }

        @Override
        protected IllagerSpell getSpell() {
            return IllagerSpell.FANGS;
        }
    }
}
