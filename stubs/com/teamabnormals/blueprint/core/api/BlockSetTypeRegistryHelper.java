// Stand-in for Blueprint's com.teamabnormals.blueprint.core.api.BlockSetTypeRegistryHelper: registers a mod's BlockSetType.
package com.teamabnormals.blueprint.core.api;
import net.minecraft.world.level.block.state.properties.BlockSetType;
public class BlockSetTypeRegistryHelper { public static BlockSetType register(BlockSetType type) { return BlockSetType.register(type); } }
