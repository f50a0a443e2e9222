// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation: how much a box is grown.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    public static final CubeDeformation NONE = new CubeDeformation(0);
}
