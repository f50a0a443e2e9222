// Stand-in for Minecraft's net.minecraft.SharedConstants: the game constants the mod reads.
package net.minecraft;

public class SharedConstants {
    public static final int TICKS_PER_SECOND = 20;
}
