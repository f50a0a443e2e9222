// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: an entity property.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
	public double getDefaultValue() { return defaultValue; }
}
