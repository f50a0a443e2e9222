// Stand-in for Minecraft's net.minecraft.world.level.Level: blocks in a map, entities in a list, ticks, light, biomes; records sounds and particles.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.LevelTickAccess;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public record Sound(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz, int count) {}
    protected record Tick(BlockPos pos, Block block, long due) {}
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, Integer> blockLight = new HashMap<>();
    public Holder<Biome> biome = Holder.direct(new Biome(0.8F, List.of(), Map.of()));
    protected final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<Tick> ticks = new ArrayList<>();
    protected long gameTime;
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) { this.isClientSide = clientSide; }
    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public RegistryAccess registryAccess() { return RegistryAccess.GLOBAL; }
    public DamageSources damageSources() { return damageSources; }

    public BlockState getBlockState(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.AIR.defaultBlockState(); }
    @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    /**
     * Unlike the game, there is no build-height check and no limit on how deep the neighbour shape
     * updates recurse, so any position is stored.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, false);
        if (old.getBlock() != state.getBlock()) blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            if (be != null) { be.setLevel(this); blockEntities.put(pos, be); }
        }
        if (!isClientSide) state.onPlace(this, pos, old, false);
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            if ((flags & 1) != 0) getBlockState(n).handleNeighborChanged(this, n, state.getBlock(), pos, false);
            if ((flags & 16) != 0) continue;
            BlockState ns = getBlockState(n), updated = ns.updateShape(d.getOpposite(), state, this, n, pos);
            // A neighbour whose updated shape is air goes through destroyBlock, which here drops
            // nothing.
            if (updated != ns) { if (updated.isAir()) destroyBlock(n, true); else setBlock(n, updated, flags & ~33); }
        }
        return true;
    }
    /**
     * Always sets air with flags 3 and ignores isMoving, whereas the game leaves the block's fluid
     * in place and adds a moving flag.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    /**
     * dropBlock is ignored here, so nothing drops and no break effect is shown, unlike the game.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    public int getHeight(Heightmap.Types type, int x, int z) {
        int top = getMinBuildHeight();
        for (BlockPos p : blocks.keySet()) if (p.getX() == x && p.getZ() == z && p.getY() >= top && type.isOpaque().test(blocks.get(p))) top = p.getY() + 1;
        return top;
    }
    public int getBrightness(LightLayer layer, BlockPos pos) {
        // Sky light is 15 at or above the top motion-blocking block and 0 below it, and block
        // light comes only from the blockLight map; the game spreads and dims both.
        return layer == LightLayer.BLOCK ? blockLight.getOrDefault(pos, 0) : pos.getY() >= getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) ? 15 : 0;
    }
    public Holder<Biome> getBiome(BlockPos pos) { return biomes.getOrDefault(new BlockPos(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2), biome); }
    public void setBiome(BlockPos pos, Holder<Biome> holder) { biomes.put(new BlockPos(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2), holder); }
    private static List<BlockPos> cells(AABB b) {
        List<BlockPos> out = new ArrayList<>();
        for (int x = Mth.floor(b.minX); x <= Mth.floor(b.maxX); x++) for (int y = Mth.floor(b.minY); y <= Mth.floor(b.maxY); y++) for (int z = Mth.floor(b.minZ); z <= Mth.floor(b.maxZ); z++) out.add(new BlockPos(x, y, z));
        return out;
    }
    public Stream<BlockState> getBlockStatesIfLoaded(AABB box) { return cells(box).stream().map(this::getBlockState); }
    public boolean noCollision(@Nullable Entity entity, AABB box) {
        for (BlockPos p : cells(box)) {
            VoxelShape s = getBlockState(p).getCollisionShape(this, p, net.minecraft.world.phys.shapes.CollisionContext.of(entity));
            // Only the bounding box of each collision shape is tested, so a partial shape blocks
            // its whole box; the game tests the shape itself.
            if (!s.isEmpty() && s.bounds().move(p.getX(), p.getY(), p.getZ()).intersects(box)) return false;
        }
        return getEntities(entity, box, Entity::canBeCollidedWith).isEmpty();
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) { if (!getBlockTicks().hasScheduledTick(pos, block)) ticks.add(new Tick(pos.immutable(), block, gameTime + delay)); }
    public LevelTickAccess<Block> getBlockTicks() { return (pos, block) -> ticks.stream().anyMatch(t -> t.pos().equals(pos) && t.block() == block); }

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }
    public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return getEntities(null, box, type::isInstance).stream().map(type::cast).filter(filter).toList();
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    public List<? extends Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }

    /**
     * Only records the sound and ignores the player, while the game sends it to nearby players
     * other than that one.
     */
    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, x, y, z, source, volume, pitch)); }
    public void playSound(@Nullable Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) { playSound(player, x, y, z, sound.value(), source, volume, pitch); }
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch); }
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { playSound(null, x, y, z, sound, source, volume, pitch); }
    /**
     * Records the particle on either side with a count of one; the game shows particles only on
     * the client.
     */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(particle, x, y, z, dx, dy, dz, 1)); }
    public void addAlwaysVisibleParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { addParticle(particle, x, y, z, dx, dy, dz); }
}
