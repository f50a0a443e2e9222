/*
 * Registers the mod's sound events through a deferred register under the "fabulous_enviroment"
 * namespace, and groups the brittle ice events into a block sound type. Each holder field is
 * created when the class loads, but its supplier builds the SoundEvent only after
 * register(eventBus) has attached the register to the mod bus and the sound event registry is
 * filled; until then the holders are unbound and have no value to hand out. BRITTLE_ICE_SOUNDS
 * stores the holders rather than resolved events, which is why it can be built during class
 * initialisation ahead of registration. Other code reaches each sound through its holder.
 */
package com.garmetra.fabulous_enviroment.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.util.DeferredSoundType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FabulousEnviromentSounds {

    /**
     * The namespace passed here prefixes every entry's registry id, so the first entry below
     * becomes fabulous_enviroment:iceologer_hurt; each supplier repeats the same namespace and
     * path for the event's own location, and the two strings must be kept identical or the
     * registry id and the location the client looks up in sounds.json will disagree.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "fabulous_enviroment");

    /**
     * createVariableRangeEvent ties hearing distance to playback volume instead of fixing it: the
     * game uses 16 blocks for volume 1.0 or below and 16 times the volume above that, so playing
     * this at volume 2.0 carries 32 blocks. Every event in this class is built the same way.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ICEOLOGER_HURT = SOUND_EVENTS.register("iceologer_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "iceologer_hurt")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICEOLOGER_AMBIENT = SOUND_EVENTS.register("iceologer_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "iceologer_ambient")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICEOLOGER_DEATH = SOUND_EVENTS.register("iceologer_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "iceologer_death")));

    /**
     * The frostbite group adds a step event alongside the hurt, ambient and death events of the
     * iceologer group.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FROSTBITE_HURT = SOUND_EVENTS.register("frostbite_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "frostbite_hurt")));
    public static final DeferredHolder<SoundEvent, SoundEvent> FROSTBITE_AMBIENT = SOUND_EVENTS.register("frostbite_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "frostbite_ambient")));
    public static final DeferredHolder<SoundEvent, SoundEvent> FROSTBITE_DEATH = SOUND_EVENTS.register("frostbite_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "frostbite_death")));
    public static final DeferredHolder<SoundEvent, SoundEvent> FROSTBITE_STEP = SOUND_EVENTS.register("frostbite_step", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "frostbite_step")));
    /**
     * Conversion is registered as two separate events, one per direction, so each direction can
     * carry its own sound file.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FROSTBITE_CONVERSION_TO_ZOMBIE = SOUND_EVENTS.register("frostbite_conversion_to_zombie", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "frostbite_conversion_to_zombie")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ZOMBIE_CONVERSION_TO_FROSTBITE = SOUND_EVENTS.register("zombie_conversion_to_frostbite", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "zombie_conversion_to_frostbite")));

    /**
     * The cushion events are plain registrations; nothing in this class bundles them into a
     * SoundType, so they can only be played by naming the holder directly.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_PLACE = SOUND_EVENTS.register("cushion_place", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "cushion_place")));
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_BREAK = SOUND_EVENTS.register("cushion_break", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "cushion_break")));
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_GETS_UP = SOUND_EVENTS.register("cushion_gets_up", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "cushion_gets_up")));
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_SITS = SOUND_EVENTS.register("cushion_sits", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "cushion_sits")));

    /**
     * The red shrub has only place and break events, which is not enough to fill a SoundType's
     * five slots.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> RED_SHRUB_PLACE = SOUND_EVENTS.register("red_shrub_place", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "red_shrub_place")));
    public static final DeferredHolder<SoundEvent, SoundEvent> RED_SHRUB_BREAK = SOUND_EVENTS.register("red_shrub_break", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "red_shrub_break")));

    /**
     * Ice crystal has all five actions (break, place, step, hit, fall) registered, but only the
     * brittle ice set is assembled into a SoundType in this class.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_CRYSTAL_BREAK = SOUND_EVENTS.register("ice_crystal_break", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_crystal_break")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_CRYSTAL_PLACE = SOUND_EVENTS.register("ice_crystal_place", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_crystal_place")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_CRYSTAL_STEP = SOUND_EVENTS.register("ice_crystal_step", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_crystal_step")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_CRYSTAL_HIT = SOUND_EVENTS.register("ice_crystal_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_crystal_hit")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_CRYSTAL_FALL = SOUND_EVENTS.register("ice_crystal_fall", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_crystal_fall")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ICICLE_BREAK = SOUND_EVENTS.register("icicle_break", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "icicle_break")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICICLE_PLACE = SOUND_EVENTS.register("icicle_place", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "icicle_place")));
    /**
     * Icicle hitting and falling share one event, so anything that wants both actions plays this
     * same sound for each.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ICICLE_HIT_FALL = SOUND_EVENTS.register("icicle_hit_fall", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "icicle_hit_fall")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICICLE_STEP = SOUND_EVENTS.register("icicle_step", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "icicle_step")));

    public static final DeferredHolder<SoundEvent, SoundEvent> BRITTLE_ICE_BREAK = SOUND_EVENTS.register("brittle_ice_break", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "brittle_ice_break")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BRITTLE_ICE_PLACE = SOUND_EVENTS.register("brittle_ice_place", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "brittle_ice_place")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BRITTLE_ICE_FALL = SOUND_EVENTS.register("brittle_ice_fall", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "brittle_ice_fall")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BRITTLE_ICE_HIT = SOUND_EVENTS.register("brittle_ice_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "brittle_ice_hit")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BRITTLE_ICE_STEP = SOUND_EVENTS.register("brittle_ice_step", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "brittle_ice_step")));
    /**
     * The registry path is "brittle_ice_crack" while the field is BRITTLE_ICE_CRACKING; resource
     * files refer to the path, Java code to the field.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BRITTLE_ICE_CRACKING = SOUND_EVENTS.register("brittle_ice_crack", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "brittle_ice_crack")));

    /**
     * Registered like the others; which action plays it depends on whoever reads this holder.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> DEAD_TOME = SOUND_EVENTS.register("dead_tome", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "dead_tome")));

    /**
     * The ice ball has separate throw and hit events.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_BALL_THROW = SOUND_EVENTS.register("ice_ball_throw", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_ball_throw")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_BALL_HIT = SOUND_EVENTS.register("ice_ball_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "ice_ball_hit")));

    /**
     * DeferredSoundType takes volume, pitch, then break, step, place, hit and fall in that order,
     * which differs from the order of the fields above, so swapping arguments would silently give,
     * for example, the place sound on stepping. The 1.0F volume and pitch leave the game's own
     * per-action scaling unchanged. BRITTLE_ICE_CRACKING has no slot in a SoundType and is not
     * included here.
     */
    public static final SoundType BRITTLE_ICE_SOUNDS = new DeferredSoundType(1.0F, 1.0F, BRITTLE_ICE_BREAK, BRITTLE_ICE_STEP, BRITTLE_ICE_PLACE, BRITTLE_ICE_HIT, BRITTLE_ICE_FALL);


    /**
     * Must be called once with the mod's event bus while the mod is being constructed, before
     * registry events fire; if it is skipped, none of the holders above ever gets a value and
     * BRITTLE_ICE_SOUNDS has nothing to play.
     */
    public static void register(IEventBus eventBus) {
        // Subscribes the register to the bus so its suppliers run when the sound event registry is
        // populated.
        SOUND_EVENTS.register(eventBus);
    }
}
