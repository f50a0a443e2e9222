// Stand-in for Blueprint's com.teamabnormals.blueprint.core.api.WoodTypeRegistryHelper: registers a mod's WoodType.
package com.teamabnormals.blueprint.core.api;
import net.minecraft.world.level.block.state.properties.WoodType;
public class WoodTypeRegistryHelper { public static WoodType registerWoodType(WoodType type) { return WoodType.register(type); } }
