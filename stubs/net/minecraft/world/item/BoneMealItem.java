// Stand-in for Minecraft's net.minecraft.world.item.BoneMealItem: used on a block that grows with bone meal, grows it on the server and uses one.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }
    public InteractionResult useOn(UseOnContext c) {
        Level l = c.getLevel(); BlockPos p = c.getClickedPos(); BlockState s = l.getBlockState(p);
        if (!(s.getBlock() instanceof BonemealableBlock b) || !b.isValidBonemealTarget(l, p, s)) return InteractionResult.PASS;
        if (l instanceof ServerLevel sl) { if (b.isBonemealSuccess(l, l.random, p, s)) b.performBonemeal(sl, l.random, p, s); c.getItemInHand().shrink(1); }
        return InteractionResult.sidedSuccess(l.isClientSide);
    }
}
