// Stand-in for Minecraft's net.minecraft.world.level.block.DispenserBlock: fires projectile items.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    private static final Map<Item, ProjectileItem> PROJECTILES = new HashMap<>();
    /**
     * No triggered state is kept, unlike the game's dispenser.
     */
    public DispenserBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH)); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACING); }
    public static void registerProjectileBehavior(ItemLike item) { PROJECTILES.put(item.asItem(), (ProjectileItem) item.asItem()); }
    public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new DispenserBlockEntity(p, s); }
    protected void tick(BlockState s, ServerLevel l, BlockPos p, RandomSource r) { dispenseFrom(l, s, p); }
    protected void dispenseFrom(ServerLevel level, BlockState state, BlockPos pos) {
        if (!(level.getBlockEntity(pos) instanceof DispenserBlockEntity be)) return;
        // Takes the first non-empty slot, not a random one as the game does, and an item without
        // projectile behaviour does nothing instead of being dropped.
        for (int i = 0; i < be.getContainerSize(); i++) {
            ItemStack stack = be.getItem(i);
            if (stack.isEmpty()) continue;
            ProjectileItem item = PROJECTILES.get(stack.getItem());
            if (item == null) return;
            Direction d = state.getValue(FACING);
            Projectile pr = item.asProjectile(level, Vec3.atCenterOf(pos).add(d.getStepX() * .7, d.getStepY() * .7, d.getStepZ() * .7), stack, d);
            ProjectileItem.DispenseConfig c = item.createDispenseConfig();
            item.shoot(pr, d.getStepX(), d.getStepY(), d.getStepZ(), c.power(), c.uncertainty());
            level.addFreshEntity(pr);
            stack.shrink(1);
            be.setChanged();
            return;
        }
    }
}
