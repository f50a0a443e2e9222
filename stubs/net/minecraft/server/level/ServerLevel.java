// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server level; tick() runs due block ticks, block entity tickers and entity ticks.
package net.minecraft.server.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    public long seed;
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    public ServerLevel() { super(false); }
    public long getSeed() { return seed; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList(); }
    @Nullable public Entity getEntity(UUID id) { for (Entity e : entities) if (e.getUUID().equals(id)) return e; return null; }
    /**
     * Unlike Minecraft, which sends particle packets and returns how many players received them,
     * this only records the particle and returns the requested count.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, dx, dy, dz, count));
        return count;
    }
    /**
     * Unlike Minecraft, tick here never does random ticks; they run only when randomTick is
     * called.
     */
    public void randomTick(BlockPos pos) { BlockState s = getBlockState(pos); if (s.isRandomlyTicking()) s.randomTick(this, pos, random); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        List<Tick> due = ticks.stream().filter(t -> t.due() <= gameTime).toList();
        ticks.removeAll(due);
        for (Tick t : due) { BlockState s = getBlockState(t.pos()); if (s.is(t.block())) s.tick(this, t.pos(), random); }
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState s = getBlockState(be.getBlockPos());
            BlockEntityTicker ticker = s.getBlock() instanceof EntityBlock eb ? eb.getTicker(this, s, be.getType()) : null;
            if (ticker != null && be.getType().isValid(s)) ticker.tick(this, be.getBlockPos(), s, be);
        }
        for (Entity e : List.copyOf(entities)) {
            if (e.isRemoved() || NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e)).isCanceled()) continue;
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        entities.removeIf(Entity::isRemoved);
    }
}
