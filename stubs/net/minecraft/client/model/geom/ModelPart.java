// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: a baked part with its pose, boxes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public ModelPart getChild(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }
    /**
     * Draws nothing, unlike the game, which renders its cubes and then its children.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {}
}
