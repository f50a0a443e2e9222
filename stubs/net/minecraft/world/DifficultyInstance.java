// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance: the local difficulty a mob spawns with.
package net.minecraft.world;

public class DifficultyInstance {}
