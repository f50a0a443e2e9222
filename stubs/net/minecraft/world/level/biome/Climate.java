// Stand-in for Minecraft's net.minecraft.world.level.biome.Climate: quantized climate points and the nearest-point lookup.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.Comparator;
import java.util.List;

public class Climate {
    public static long quantizeCoord(float value) { return (long) (value * 10000.0F); }
    public interface Sampler { TargetPoint sample(int x, int y, int z); }
    public record TargetPoint(long temperature, long humidity, long continentalness, long erosion, long depth, long weirdness) {}
    public record Parameter(long min, long max) {
        public static Parameter span(float min, float max) { return new Parameter(quantizeCoord(min), quantizeCoord(max)); }
        long distance(long v) { return v < min ? min - v : v > max ? v - max : 0; }
    }
    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
        long fitness(TargetPoint t) {
            long[] d = {temperature.distance(t.temperature()), humidity.distance(t.humidity()), continentalness.distance(t.continentalness()), erosion.distance(t.erosion()), depth.distance(t.depth()), weirdness.distance(t.weirdness()), offset};
            long sum = 0;
            for (long v : d) sum += v * v;
            return sum;
        }
    }
    public record ParameterList<T>(List<Pair<ParameterPoint, T>> values) {
        /**
         * Scans every point in turn, and on a tie the earliest point wins; the game searches a
         * tree built from the list.
         */
        public T findValue(TargetPoint target) { return values.stream().min(Comparator.comparingLong(p -> p.getFirst().fitness(target))).orElseThrow().getSecond(); }
    }
}
