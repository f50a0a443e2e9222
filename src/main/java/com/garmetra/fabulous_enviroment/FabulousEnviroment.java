/*
 * Bootstraps the mod when the loader builds this class with the mod's event bus. The constructor
 * attaches every deferred register to that bus, registers the common config, binds two biome
 * provider codecs to ids, and adds listeners on both buses. Work that changes shared vanilla
 * tables waits for common setup, where each task is queued to run on the main thread. Trade and
 * brewing handlers go on the game bus, because those events fire while the game runs rather than
 * during mod loading.
 */
package com.garmetra.fabulous_enviroment;

import com.garmetra.fabulous_enviroment.common.potions.FabulousEnviromentPotions;
import com.garmetra.fabulous_enviroment.data.FabulousEnviromentDataGenerator;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentCompostables;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentFeatures;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentFlammables;
import com.garmetra.fabulous_enviroment.other.FabulousEnviromentTrades;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentBlocks;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEffects;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentEntities;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentItems;
import com.garmetra.fabulous_enviroment.registry.FabulousEnviromentSounds;
import com.garmetra.fabulous_enviroment.worldgen.ConfigurableBiomeProvider;
import com.garmetra.fabulous_enviroment.worldgen.IceCavesBiomeProvider;
import com.teamabnormals.blueprint.core.util.BiomeUtil;
import com.teamabnormals.blueprint.core.util.registry.RegistryHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.fluids.FluidInteractionRegistry;

@Mod("fabulous_enviroment")
public class FabulousEnviroment {
    public static final String MOD_ID = "fabulous_enviroment";
    public static final RegistryHelper REGISTRY_HELPER = new RegistryHelper(MOD_ID);

    public FabulousEnviroment(IEventBus eventBus, ModContainer modContainer) {
        // Deferred registers only take effect if they are attached to the mod bus here in the
        // constructor, before the registry events fire; an entry whose register is never attached
        // stays unregistered and its get() fails.
        FabulousEnviromentBlocks.BLOCKS.register(eventBus);
        FabulousEnviromentItems.ITEMS.register(eventBus);
        FabulousEnviromentFeatures.FEATURES.register(eventBus);
        FabulousEnviromentEntities.ENTITY_TYPES.register(eventBus);
        FabulousEnviromentPotions.POTIONS.register(eventBus);
        FabulousEnviromentEffects.EFFECTS.register(eventBus);
        FabulousEnviromentSounds.SOUND_EVENTS.register(eventBus);

        // Reading CONFIG_SPEC runs FabulousEnviromentConfig's static block, which builds the spec.
        modContainer.registerConfig(ModConfig.Type.COMMON, FabulousEnviromentConfig.CONFIG_SPEC);

        // Each codec is stored under an id in this mod's namespace, such as
        // fabulous_enviroment:configurable, so a biome provider declared with that type decodes
        // through the matching codec.
        BiomeUtil.registerBiomeProvider(ResourceLocation.fromNamespaceAndPath(MOD_ID, "configurable"), ConfigurableBiomeProvider.CODEC);
        BiomeUtil.registerBiomeProvider(ResourceLocation.fromNamespaceAndPath(MOD_ID, "ice_caves"), IceCavesBiomeProvider.CODEC);

        // Mod-bus listeners, for loading-time events.
        eventBus.addListener(this::commonSetup);
        eventBus.addListener(FabulousEnviromentDataGenerator::gatherData);

        // Game-bus listeners.
        NeoForge.EVENT_BUS.addListener(FabulousEnviromentTrades::register);
        NeoForge.EVENT_BUS.addListener(FabulousEnviromentPotions::registerBrewingRecipes);
    }

    /**
     * Common setup runs alongside other mods' setup. Each change to shared tables (flammability,
     * compost chance, dispenser behaviour, fluid interactions) goes through enqueueWork so it runs
     * one at a time on the main thread.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(FabulousEnviromentFlammables::register);
        event.enqueueWork(FabulousEnviromentCompostables::register);
        // The ice ball supplier can be resolved here because registries are filled before common
        // setup.
        event.enqueueWork(() ->DispenserBlock.registerProjectileBehavior(FabulousEnviromentItems.ICE_BALL.get()));
        // Water turns into brittle ice when a neighbour at the same y holds blue ice. For example,
        // water at y=64 beside blue ice at y=64 turns, but blue ice directly below the water at
        // y=63 does not match.
        event.enqueueWork(() ->FluidInteractionRegistry.addInteraction(NeoForgeMod.WATER_TYPE.value(), new FluidInteractionRegistry.InteractionInformation((level, currentPos, relativePos, nextBlock) -> relativePos.getY() == currentPos.getY() && level.getBlockState(relativePos).is(Blocks.BLUE_ICE), (level, currentPos, relativePos, nextBlock) -> {
            // The fluid-place event lets other listeners change the state before it is set at the
            // water's own position.
            level.setBlockAndUpdate(currentPos, EventHooks.fireFluidPlaceBlockEvent(level, currentPos, currentPos, FabulousEnviromentBlocks.BRITTLE_ICE.get().defaultBlockState()));
            // A null player sends the sound to every nearby player; pitch 0.8 plays it lower than
            // normal.
            level.playSound(null, currentPos, FabulousEnviromentSounds.BRITTLE_ICE_PLACE.get(), SoundSource.BLOCKS, 1f, 0.8f);
        })));
    }
}
