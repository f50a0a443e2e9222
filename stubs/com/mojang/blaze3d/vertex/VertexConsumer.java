// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer: a vertex sink; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
