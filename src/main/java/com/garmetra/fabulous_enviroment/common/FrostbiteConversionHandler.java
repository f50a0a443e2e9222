/*
 * Converts zombie variants into one another on the server. On each post-tick, a zombie or husk in
 * powder snow, a frostbite under water, or a drowned in powder snow counts up a timer kept in its
 * persistent data. After 600 unbroken ticks the mob converts with its equipment, and a sound
 * plays. Separately, a zombie or husk under the freezing effect that would die from a freeze hit
 * has the hit cancelled and becomes a frostbite at once.
 */
package com.garmetra.fabulous_enviroment.common;

import com.garmetra.fabulous_enviroment.FabulousEnviroment;
import com.garmetra.fabulous_enviroment.common.entity.Frostbite;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = FabulousEnviroment.MOD_ID)
public class FrostbiteConversionHandler {

    /**
     * Key in the mob's persistent data, which is saved with the entity, so a count in progress
     * survives unloading.
     */
    private static final String CONVERSION_TIME = "fabulous_enviroment_conversion_time";
    /**
     * 30 seconds at the normal 20 ticks per second.
     */
    private static final int CONVERSION_TICKS = 600;

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (event.getEntity().level().isClientSide()) return;
        // Types are matched exactly, so other Zombie subclasses, such as zombie villagers, take
        // none of the branches.
        if (event.getEntity() instanceof Zombie zombie){
            EntityType<?> entityType = zombie.getType();

            if (entityType == EntityType.ZOMBIE || entityType == EntityType.HUSK) {
                tickConversion(zombie, zombie.isInPowderSnow, FabulousEnviromentEntities.FROSTBITE.get(), FabulousEnviromentSounds.ZOMBIE_CONVERSION_TO_FROSTBITE.get());
            } else if (entityType == FabulousEnviromentEntities.FROSTBITE.get()) {
                tickConversion(zombie, zombie.isUnderWater(), EntityType.ZOMBIE, FabulousEnviromentSounds.FROSTBITE_CONVERSION_TO_ZOMBIE.get());
            } else if (entityType == EntityType.DROWNED) {
                tickConversion(zombie, zombie.isInPowderSnow, EntityType.ZOMBIE, SoundEvents.HUSK_CONVERTED_TO_ZOMBIE);
            }
        }
    }

    private static <T extends Mob> void tickConversion(Zombie zombie, boolean shouldConvert, EntityType<T> targetType, SoundEvent sound) {
        CompoundTag persistentData = zombie.getPersistentData();

        // Leaving the condition for even one tick clears the count. For example, 599 ticks in
        // powder snow followed by one tick outside starts again from zero.
        if (!shouldConvert) {
            persistentData.remove(CONVERSION_TIME);
            return;
        }

        // getInt gives 0 for a missing key, so the first tick stores 1, and the tick that would
        // reach 600 converts instead of storing.
        int progress = persistentData.getInt(CONVERSION_TIME) + 1;
        if (progress < CONVERSION_TICKS) {
            persistentData.putInt(CONVERSION_TIME, progress);
            return;
        }

        persistentData.remove(CONVERSION_TIME);
        // The true argument keeps equipment; if convertTo returns null, no frozen-tick reset or
        // sound follows.
        T converted = zombie.convertTo(targetType, true);
        if (converted != null) {
            converted.setTicksFrozen(0);
            // A null player lets every nearby player hear it.
            converted.level().playSound(null, converted.getX(), converted.getY(), converted.getZ(), sound, converted.getSoundSource(), 1.0f, 1.0f);
        }
    }

    @SubscribeEvent
    public static void onFreezeDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity().level().isClientSide()) return;

        DamageSource source = event.getSource();
        if (!source.is(DamageTypes.FREEZE)) return;

        if (!event.getEntity().hasEffect(FabulousEnviromentEffects.FREEZING)) return;

        if (event.getEntity() instanceof Zombie zombie){
            if (zombie instanceof Frostbite) return;
            if (zombie.getType() != EntityType.ZOMBIE && zombie.getType() != EntityType.HUSK) return;

            float amount = event.getAmount();
            float health = zombie.getHealth();

            if (amount >= health){
                event.setCanceled(true);

                Frostbite converted = zombie.convertTo(FabulousEnviromentEntities.FROSTBITE.get(), true);

                if (converted != null) {
                    converted.setTicksFrozen(0);
                    converted.level().playSound(null, converted.getX(), converted.getY(), converted.getZ(), FabulousEnviromentSounds.ZOMBIE_CONVERSION_TO_FROSTBITE.get(), converted.getSoundSource(), 1.0f, 1.0f);
                }
            }
        }
    }
}
