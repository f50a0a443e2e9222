// Stand-in for Blueprint's com.teamabnormals.blueprint.common.block.sign.BlueprintStandingSignBlock: a sign block of a wood type.
package com.teamabnormals.blueprint.common.block.sign;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.WoodType;
public class BlueprintStandingSignBlock extends Block {
    public BlueprintStandingSignBlock(WoodType type, Properties props) { super(props); }
}
