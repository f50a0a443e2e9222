// Stand-in for Blueprint's com.teamabnormals.blueprint.common.block.sign.BlueprintWallHangingSignBlock: a sign block of a wood type.
package com.teamabnormals.blueprint.common.block.sign;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.WoodType;
public class BlueprintWallHangingSignBlock extends Block {
    public BlueprintWallHangingSignBlock(WoodType type, Properties props) { super(props); }
}
