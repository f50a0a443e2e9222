/*
 * Holds the model layer location for the cushion model, using the "main" layer name.
 */
package com.garmetra.fabulous_enviroment.common.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class CushionModelLayers {
    public static final ModelLayerLocation CUSHION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("fabulous_enviroment", "cushion"), "main");

    /**
     * Blocks instantiation; the class only carries the constant.
     */
    private CushionModelLayers() {}
}
