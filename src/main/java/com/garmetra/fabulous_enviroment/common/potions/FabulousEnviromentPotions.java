/*
 * Declares four potions under the mod namespace and the brewing mixes that produce them. POTIONS
 * holds the deferred entries, and registerBrewingRecipes receives the brewing event and adds one
 * mix per potion. Three are brewed from an awkward potion, and the long freezing variant is brewed
 * from freezing.
 */
package com.garmetra.fabulous_enviroment.common.potions;

import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FabulousEnviromentPotions
{
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(BuiltInRegistries.POTION, "fabulous_enviroment");
    
    /**
     * Durations are in ticks: 3600 is three minutes at amplifier 0, which is level I.
     */
    public static final DeferredHolder<Potion, Potion> LUCK = POTIONS.register("luck", () -> new Potion(new MobEffectInstance(MobEffects.LUCK, 3600, 0)));
    public static final DeferredHolder<Potion, Potion> BAD_LUCK = POTIONS.register("bad_luck", () -> new Potion(new MobEffectInstance(MobEffects.UNLUCK, 3600, 0)));
    /**
     * 900 ticks is 45 seconds and 1800 is 90 seconds. No amplifier is given, so both are level I.
     */
    public static final DeferredHolder<Potion, Potion> FREEZING = POTIONS.register("freezing", () -> new Potion(new MobEffectInstance(FabulousEnviromentEffects.FREEZING, 900)));
    public static final DeferredHolder<Potion, Potion> LONG_FREEZING = POTIONS.register("long_freezing", () -> new Potion(new MobEffectInstance(FabulousEnviromentEffects.FREEZING, 1800)));

    public static void registerBrewingRecipes(RegisterBrewingRecipesEvent event)
    {
        PotionBrewing.Builder builder = event.getBuilder();
        // Each mix takes a base potion, an ingredient and the resulting potion.
        builder.addMix(Potions.AWKWARD, Items.EMERALD, LUCK);
        builder.addMix(Potions.AWKWARD, Items.DRAGON_BREATH, BAD_LUCK);
        // ICE_BALL is resolved with get() here, so the item must already be registered when the
        // brewing event fires.
        event.getBuilder().addMix(Potions.AWKWARD, FabulousEnviromentItems.ICE_BALL.get(), FREEZING);
        // Redstone extends freezing into long freezing, as it does for vanilla potions.
        event.getBuilder().addMix(FREEZING, Items.REDSTONE, LONG_FREEZING);
    }
}
