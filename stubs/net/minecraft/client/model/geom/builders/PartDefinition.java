// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.PartDefinition: a part's boxes, pose and children.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<float[]> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    PartDefinition(List<float[]> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition p = new PartDefinition(List.copyOf(cubes.cubes), pose);
        children.put(name, p);
        return p;
    }
    /**
     * Takes no texture size, unlike the game's bake, and keeps boxes as raw number arrays.
     */
    ModelPart bake() {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((k, v) -> parts.put(k, v.bake()));
        ModelPart part = new ModelPart(cubes, parts);
        part.x = pose.x(); part.y = pose.y(); part.z = pose.z(); part.xRot = pose.xRot(); part.yRot = pose.yRot(); part.zRot = pose.zRot();
        return part;
    }
}
