// Stand-in for Minecraft's net.minecraft.world.level.block.FarmBlock: farmland, trampled unless the event is cancelled.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class FarmBlock extends Block {
    public FarmBlock(Properties properties) { super(properties); }
    public void fallOn(Level l, BlockState s, BlockPos p, Entity e, float distance) {
        BlockState dirt = Blocks.DIRT.defaultBlockState();
        // Unlike the game, there is no mob-griefing rule or entity-size check, and the dirt is set
        // directly.
        if (!l.isClientSide && e instanceof LivingEntity && l.random.nextFloat() < distance - 0.5F && !NeoForge.EVENT_BUS.post(new BlockEvent.FarmlandTrampleEvent(l, p, dirt, distance, e)).isCanceled()) l.setBlockAndUpdate(p, dirt);
        super.fallOn(l, s, p, e, distance);
    }
}
