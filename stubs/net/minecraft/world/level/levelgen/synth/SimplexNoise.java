// Stand-in for Minecraft's net.minecraft.world.level.levelgen.synth.SimplexNoise: 3D simplex noise over a permutation shuffled by the random source.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class SimplexNoise {
    private static final int[][] G = {{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0}, {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1}, {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};
    private final int[] p = new int[512];
    public final double xo, yo, zo;

    public SimplexNoise(RandomSource random) {
        xo = random.nextDouble() * 256; yo = random.nextDouble() * 256; zo = random.nextDouble() * 256;
        for (int i = 0; i < 256; i++) p[i] = i;
        for (int i = 0; i < 256; i++) { int j = i + random.nextInt(256 - i), t = p[i]; p[i] = p[j]; p[j] = t; }
        System.arraycopy(p, 0, p, 256, 256);
    }

    public double getValue(double x, double y, double z) {
        // Adds the random offsets itself, unlike Minecraft's getValue, which uses the coordinates
        // as given and leaves the offsets to its callers.
        x += xo; y += yo; z += zo;
        double s = (x + y + z) / 3;
        int i = Mth.floor(x + s), j = Mth.floor(y + s), k = Mth.floor(z + s);
        double t = (i + j + k) / 6.0, x0 = x - i + t, y0 = y - j + t, z0 = z - k + t;
        int[] a = x0 >= y0 ? (y0 >= z0 ? new int[]{1, 0, 0, 1, 1, 0} : x0 >= z0 ? new int[]{1, 0, 0, 1, 0, 1} : new int[]{0, 0, 1, 1, 0, 1})
                : (y0 < z0 ? new int[]{0, 0, 1, 0, 1, 1} : x0 < z0 ? new int[]{0, 1, 0, 0, 1, 1} : new int[]{0, 1, 0, 1, 1, 0});
        int[][] o = {{0, 0, 0}, {a[0], a[1], a[2]}, {a[3], a[4], a[5]}, {1, 1, 1}};
        double n = 0;
        for (int c = 0; c < 4; c++) {
            double dx = x0 - o[c][0] + c / 6.0, dy = y0 - o[c][1] + c / 6.0, dz = z0 - o[c][2] + c / 6.0, f = 0.6 - dx * dx - dy * dy - dz * dz;
            if (f <= 0) continue;
            int[] g = G[p[(i + o[c][0] & 255) + p[(j + o[c][1] & 255) + p[k + o[c][2] & 255]]] % 12];
            n += f * f * f * f * (g[0] * dx + g[1] * dy + g[2] * dz);
        }
        return 32 * n;
    }
}
