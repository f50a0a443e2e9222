// Stand-in for Minecraft's net.minecraft.world.entity.raid.Raid: spawns waves from the RaiderType table.
package net.minecraft.world.entity.raid;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;

public class Raid {
	private final ServerLevel level;
	private final BlockPos center;
	private final Set<Raider> raiders = new LinkedHashSet<>();
	private int groupsSpawned;
	public Raid(int id, ServerLevel level, BlockPos center) { this.level = level; this.center = center; }
	public int getGroupsSpawned() { return groupsSpawned; }
	public Set<Raider> getAllRaiders() { return raiders; }
	public void tick() {
		raiders.removeIf(r -> !r.isAlive());
		// Always runs seven waves with no bonus raiders, whereas Minecraft's wave count and extra
		// spawns depend on difficulty.
		if (!raiders.isEmpty() || groupsSpawned >= 7) return;
		groupsSpawned++;
		for (RaiderType t : RaiderType.values())
			for (int i = 0; i < t.spawnsPerWaveBeforeBonus[groupsSpawned]; i++)
				if (t.entityType.get().create(level) instanceof Raider r) joinRaid(groupsSpawned, r, center, false);
	}
	public void joinRaid(int wave, Raider raider, BlockPos pos, boolean isRecruited) {
		raiders.add(raider);
		raider.join(this, wave);
		if (isRecruited) return;
		raider.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		// Skips the spawn finalising that Minecraft runs before the buffs.
		raider.applyRaidBuffs(level, wave, false);
		level.addFreshEntity(raider);
	}

	public enum RaiderType {
		VINDICATOR(() -> EntityType.VINDICATOR, new int[] {0, 0, 2, 0, 1, 4, 2, 5}), EVOKER(() -> EntityType.EVOKER, new int[] {0, 0, 0, 0, 0, 1, 1, 2}),
		PILLAGER(() -> EntityType.PILLAGER, new int[] {0, 4, 3, 3, 4, 4, 4, 2}), WITCH(() -> EntityType.WITCH, new int[] {0, 0, 0, 0, 3, 0, 0, 1}),
		RAVAGER(() -> EntityType.RAVAGER, new int[] {0, 0, 0, 1, 0, 1, 0, 2});
		final Supplier<EntityType<?>> entityType;
		final int[] spawnsPerWaveBeforeBonus;
		RaiderType(Supplier<EntityType<?>> entityType, int[] spawnsPerWaveBeforeBonus) { this.entityType = entityType; this.spawnsPerWaveBeforeBonus = spawnsPerWaveBeforeBonus; }
	}
}
