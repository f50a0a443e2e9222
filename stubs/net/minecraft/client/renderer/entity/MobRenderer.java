// Stand-in for Minecraft's net.minecraft.client.renderer.entity.MobRenderer: a mob renderer with a model and its layers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; this.shadowRadius = shadowRadius; }
    /**
     * Public here; vanilla's addLayer is protected.
     */
    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }
    public M getModel() { return model; }
}
