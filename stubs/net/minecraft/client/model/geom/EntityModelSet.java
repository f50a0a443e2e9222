// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet: layer definitions by location; baking an unknown layer throws.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
    /**
     * Only zombie, evoker and the given layers; the game loads every vanilla layer on reload.
     */
    public void load(Map<ModelLayerLocation, Supplier<LayerDefinition>> modLayers) {
        roots.clear();
        roots.put(ModelLayers.ZOMBIE, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0), 64, 64));
        roots.put(ModelLayers.EVOKER, IllagerModel.createBodyLayer());
        modLayers.forEach((k, v) -> roots.put(k, v.get()));
    }
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition def = roots.get(layer);
        if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
        return def.bakeRoot();
    }
}
