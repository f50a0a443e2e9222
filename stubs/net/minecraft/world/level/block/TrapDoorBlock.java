// Stand-in for Minecraft's net.minecraft.world.level.block.TrapDoorBlock: a trapdoor.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    /**
     * The set type is ignored; the game uses it for sounds and hand opening.
     */
    public TrapDoorBlock(BlockSetType type, Properties properties) { super(properties); }
}
