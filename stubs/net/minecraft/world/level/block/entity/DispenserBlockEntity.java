// Stand-in for Minecraft's net.minecraft.world.level.block.entity.DispenserBlockEntity: 9 slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BaseContainerBlockEntity {
    public DispenserBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.DISPENSER, pos, state, 9); }
}
