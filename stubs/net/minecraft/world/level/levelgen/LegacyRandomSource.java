// Stand-in for Minecraft's net.minecraft.world.level.levelgen.LegacyRandomSource: a seeded random source.
package net.minecraft.world.level.levelgen;

import java.util.Random;
import net.minecraft.util.RandomSource;

public class LegacyRandomSource extends RandomSource {
    public LegacyRandomSource(long seed) { super(new Random(seed)); }
}
