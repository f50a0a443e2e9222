// Stand-in for Minecraft's net.minecraft.world.level.block.PowderSnowBlock: powder snow.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;

public class PowderSnowBlock extends Block {
    public PowderSnowBlock(Properties properties) { super(properties); }
    /**
     * Unlike the game, only the flag is set: the entity is not slowed, and burning entities do not
     * melt the snow.
     */
    protected void entityInside(BlockState s, Level l, BlockPos p, Entity e) { e.isInPowderSnow = true; }
    protected VoxelShape getCollisionShape(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) {
        Entity e = c.getEntity();
        return e != null && e.getY() > p.getY() + 1 - 1.0E-5 && canEntityWalkOnPowderSnow(e) ? Shapes.block() : Shapes.empty();
    }
    public static boolean canEntityWalkOnPowderSnow(Entity e) { return e instanceof LivingEntity l && l.getItemBySlot(EquipmentSlot.FEET).canWalkOnPowderedSnow(l); }
}
