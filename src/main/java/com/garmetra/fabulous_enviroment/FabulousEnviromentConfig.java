/*
 * Defines the mod's common config. The static block passes one builder to the private constructor,
 * which defines four boolean options in two sections, and only then builds the spec from it.
 * CONFIG holds the value handles, and CONFIG_SPEC is what gets registered.
 */
package com.garmetra.fabulous_enviroment;

import net.neoforged.neoforge.common.ModConfigSpec;

public class FabulousEnviromentConfig {

    public static final ModConfigSpec CONFIG_SPEC;
    public static final FabulousEnviromentConfig CONFIG;

    /**
     * Values are read with get() once the config file has loaded; the three world-generation
     * options default to true and cushion collision to false.
     */
    public final ModConfigSpec.BooleanValue GENERATE_DAPPLED_FOREST;
    public final ModConfigSpec.BooleanValue GENERATE_ICE_CAVES;
    public final ModConfigSpec.BooleanValue SPAWN_FROSTBITE;
    public final ModConfigSpec.BooleanValue CUSHION_COLLISION;

    private FabulousEnviromentConfig(ModConfigSpec.Builder builder){
        // Keys defined between push and pop nest under that section, giving
        // world_generation.generate_ice_caves.
        builder.push("world_generation");

        GENERATE_DAPPLED_FOREST = builder.comment("Generate Dappled Forest").translation("fabulous_enviroment.config.generate_dappled_forest").define("generate_dappled_forest", true);
        GENERATE_ICE_CAVES = builder.comment("Generate Ice Caves").translation("fabulous_enviroment.config.generate_ice_caves").define("generate_ice_caves", true);
        SPAWN_FROSTBITE = builder.comment("Spawn Frostbite").translation("fabulous_enviroment.config.spawn_frostbite").define("spawn_frostbite", true);

        builder.pop();

        builder.push("cushions");

        CUSHION_COLLISION = builder.comment("Enable Collision").translation("fabulous_enviroment.config.cushion_collision").define("cushion_collision", false);

        builder.pop();
    }


    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // The constructor must run before build(), because build() only includes entries already
        // defined on the builder.
        CONFIG = new FabulousEnviromentConfig(builder);
        CONFIG_SPEC = builder.build();
    }
}
