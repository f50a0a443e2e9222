// Stand-in for Minecraft's net.minecraft.world.entity.MobSpawnType: why a mob is spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, EVENT, CONVERSION, SPAWN_EGG, COMMAND }
