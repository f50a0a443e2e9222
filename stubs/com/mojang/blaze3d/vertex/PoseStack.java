// Stand-in for Mojang's com.mojang.blaze3d.vertex.PoseStack: a stack of poses (translation and scale).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
    private final ArrayDeque<Pose> stack = new ArrayDeque<>();
    public PoseStack() { stack.push(new Pose(new float[]{0, 0, 0, 1, 1, 1})); }
    public void pushPose() { stack.push(new Pose(last().m.clone())); }
    public void popPose() { stack.pop(); }
    public void translate(float x, float y, float z) { float[] m = last().m; m[0] += x * m[3]; m[1] += y * m[4]; m[2] += z * m[5]; }
    public void scale(float x, float y, float z) { float[] m = last().m; m[3] *= x; m[4] *= y; m[5] *= z; }
    public Pose last() { return stack.peek(); }
    /**
     * Holds six floats, a translation then a per-axis scale. The real Pose holds pose and normal
     * matrices and supports rotation.
     */
    public record Pose(float[] m) {}
}
