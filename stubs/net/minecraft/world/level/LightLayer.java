// Stand-in for Minecraft's net.minecraft.world.level.LightLayer: the two kinds of light.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
