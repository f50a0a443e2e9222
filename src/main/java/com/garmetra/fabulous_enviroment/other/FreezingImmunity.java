package com.garmetra.fabulous_enviroment.other;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Keeps the Freezing effect off entity types tagged as immune to or unaffected by freezing.
 */
@EventBusSubscriber(modid = "fabulous_enviroment")
public final class FreezingImmunity {

    /** Types that never receive the Freezing effect. */
    public static final TagKey<EntityType<?>> IMMUNE_TO_FREEZING = TagKey.create(Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "immune_to_freezing"));

    /** Types that never receive the Freezing effect and on which freezing is always nullified. */
    public static final TagKey<EntityType<?>> UNAFFECTED_BY_FREEZING = TagKey.create(Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "unaffected_by_freezing"));

    private FreezingImmunity() {
    }

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Only the Freezing effect is filtered; every other effect passes through.
        if (!event.getEffectInstance().is(FabulousEnviromentEffects.FREEZING)) {
            return;
        }

        EntityType<?> type = event.getEntity().getType();
        if (type.is(IMMUNE_TO_FREEZING) || type.is(UNAFFECTED_BY_FREEZING)) {
            // The effect is rejected before it is added, so types in either tag never carry
            // Freezing at all.
            event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
        }
    }

    /**
     * Whether freezing has no effect on the entity: its type is unaffected by freezing, it cannot
     * freeze, or it is in fire or lava.
     */
    public static boolean isFreezingNullified(LivingEntity entity) {
        // Only UNAFFECTED_BY_FREEZING counts here. IMMUNE_TO_FREEZING types are kept from getting
        // the effect but are not treated as nullified. The block scan comes last, so it runs only
        // when the cheaper checks fail.
        return entity.getType().is(UNAFFECTED_BY_FREEZING) || !entity.canFreeze() || isInFireOrLava(entity);
    }

    private static boolean isInFireOrLava(LivingEntity entity) {
        // Shrinking the box keeps fire that merely touches the entity's edge from counting. Blocks
        // in unloaded chunks are not returned, so those read as no fire.
        return entity.isInLava() || entity.level().getBlockStatesIfLoaded(entity.getBoundingBox().deflate(0.000001))
                .anyMatch(state -> state.is(BlockTags.FIRE));
    }
}
