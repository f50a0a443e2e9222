// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder: collects boxes as {u, v, x, y, z, w, h, d, grow}.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int u, v;
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder texOffs(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { return addBox(x, y, z, w, h, d, CubeDeformation.NONE); }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation g) { cubes.add(new float[]{u, v, x, y, z, w, h, d, g.grow()}); return this; }
}
