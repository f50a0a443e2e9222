// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour: block properties and hooks.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public Properties properties() { return properties; }
    public SoundType getSoundType(BlockState state) { return properties.soundType; }
    protected VoxelShape getShape(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.block(); }
    protected VoxelShape getCollisionShape(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return properties.hasCollision ? s.getShape(l, p, c) : Shapes.empty(); }
    protected boolean canSurvive(BlockState s, LevelReader l, BlockPos p) { return true; }
    protected BlockState updateShape(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return s; }
    protected void neighborChanged(BlockState s, Level l, BlockPos p, Block n, BlockPos np, boolean moved) {}
    protected void onPlace(BlockState s, Level l, BlockPos p, BlockState old, boolean moved) {}
    /**
     * Empty here; the game's base block removes the block entity when this block is replaced by a
     * different block.
     */
    protected void onRemove(BlockState s, Level l, BlockPos p, BlockState n, boolean moved) {}
    protected void tick(BlockState s, ServerLevel l, BlockPos p, RandomSource r) {}
    protected void randomTick(BlockState s, ServerLevel l, BlockPos p, RandomSource r) {}
    protected boolean isRandomlyTicking(BlockState s) { return properties.isRandomlyTicking; }
    protected void entityInside(BlockState s, Level l, BlockPos p, Entity e) {}
    protected void onProjectileHit(Level l, BlockState s, BlockHitResult h, Projectile pr) {}
    protected FluidState getFluidState(BlockState s) { return Fluids.EMPTY.defaultFluidState(); }

    public interface StatePredicate { boolean test(BlockState s, BlockGetter l, BlockPos p); }
    public interface StateArgumentPredicate<A> { boolean test(BlockState s, BlockGetter l, BlockPos p, A a); }

    public static class Properties {
        SoundType soundType = SoundType.STONE;
        ToIntFunction<BlockState> light = s -> 0;
        boolean hasCollision = true, isRandomlyTicking, isAir, replaceable;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour b) {
            Properties o = b.properties, p = of().sound(o.soundType).lightLevel(o.light);
            p.hasCollision = o.hasCollision; p.isRandomlyTicking = o.isRandomlyTicking; p.isAir = o.isAir; p.replaceable = o.replaceable;
            return p;
        }
        public Properties sound(SoundType s) { soundType = s; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> f) { light = f; return this; }
        public Properties noCollission() { hasCollision = false; return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties air() { isAir = true; return replaceable(); }
        public Properties replaceable() { replaceable = true; return this; }
        // Read by the game for movement, rendering, tools, maps, pistons and spawning; not here.
        public Properties friction(float f) { return this; }
        public Properties mapColor(MapColor c) { return this; }
        public Properties instrument(NoteBlockInstrument i) { return this; }
        public Properties strength(float destroyTime, float resistance) { return this; }
        public Properties strength(float f) { return this; }
        public Properties instabreak() { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties noOcclusion() { return this; }
        public Properties forceSolidOn() { return this; }
        public Properties dynamicShape() { return this; }
        public Properties pushReaction(PushReaction r) { return this; }
        public Properties isRedstoneConductor(StatePredicate p) { return this; }
        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> p) { return this; }
    }
}
