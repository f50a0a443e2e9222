// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: a block state.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
    public Block getBlock() { return owner; }
    public boolean is(Block b) { return owner == b; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag); }
    public boolean isAir() { return owner.properties().isAir; }
    public boolean canBeReplaced() { return owner.properties().replaceable; }
    /**
     * Reads only the block's collision flag, unlike Minecraft, which decides this from whether the
     * state counts as solid and excludes cobwebs and bamboo saplings.
     */
    public boolean blocksMotion() { return owner.properties().hasCollision; }
    public VoxelShape getShape(BlockGetter l, BlockPos p) { return getShape(l, p, CollisionContext.empty()); }
    public VoxelShape getShape(BlockGetter l, BlockPos p, CollisionContext c) { return owner.getShape(this, l, p, c); }
    public VoxelShape getCollisionShape(BlockGetter l, BlockPos p) { return getCollisionShape(l, p, CollisionContext.empty()); }
    public VoxelShape getCollisionShape(BlockGetter l, BlockPos p, CollisionContext c) { return owner.getCollisionShape(this, l, p, c); }
    public boolean isFaceSturdy(BlockGetter l, BlockPos p, Direction face) { return getCollisionShape(l, p).isFaceFull(face); }
    public boolean canSurvive(LevelReader l, BlockPos p) { return owner.canSurvive(this, l, p); }
    public BlockState updateShape(Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return owner.updateShape(this, d, n, l, p, np); }
    public void handleNeighborChanged(Level l, BlockPos p, Block n, BlockPos np, boolean moved) { owner.neighborChanged(this, l, p, n, np, moved); }
    public void onPlace(Level l, BlockPos p, BlockState old, boolean moved) { owner.onPlace(this, l, p, old, moved); }
    public void onRemove(Level l, BlockPos p, BlockState n, boolean moved) { owner.onRemove(this, l, p, n, moved); }
    public void tick(ServerLevel l, BlockPos p, RandomSource r) { owner.tick(this, l, p, r); }
    public void randomTick(ServerLevel l, BlockPos p, RandomSource r) { owner.randomTick(this, l, p, r); }
    public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }
    public void entityInside(Level l, BlockPos p, Entity e) { owner.entityInside(this, l, p, e); }
    public void onProjectileHit(Level l, BlockState s, BlockHitResult h, Projectile pr) { owner.onProjectileHit(l, s, h, pr); }
    public FluidState getFluidState() { return owner.getFluidState(this); }
    public SoundType getSoundType() { return owner.getSoundType(this); }
    public int getLightEmission() { return owner.properties().light.applyAsInt(this); }
}
