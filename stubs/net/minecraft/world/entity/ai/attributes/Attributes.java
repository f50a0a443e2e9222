// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes: the vanilla attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
	public static final Holder<Attribute> ARMOR = reg("armor", 0), ATTACK_DAMAGE = reg("attack_damage", 2), FOLLOW_RANGE = reg("follow_range", 32), MAX_HEALTH = reg("max_health", 20), MOVEMENT_SPEED = reg("movement_speed", 0.7);
	/**
	 * There is no min or max clamp here, unlike Minecraft's ranged attributes.
	 */
	private static Holder<Attribute> reg(String id, double def) { return Registry.registerForHolder(net.minecraft.core.registries.BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace("generic." + id), new Attribute("attribute.name.generic." + id, def)); }
}
