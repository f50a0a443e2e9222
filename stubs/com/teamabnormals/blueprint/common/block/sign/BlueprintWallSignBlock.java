// Stand-in for Blueprint's com.teamabnormals.blueprint.common.block.sign.BlueprintWallSignBlock: a sign block of a wood type.
package com.teamabnormals.blueprint.common.block.sign;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.WoodType;
public class BlueprintWallSignBlock extends Block {
    public BlueprintWallSignBlock(WoodType type, Properties props) { super(props); }
}
