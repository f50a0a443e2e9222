// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkGenerator: handed to features; the stand-in level is already generated.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {}
