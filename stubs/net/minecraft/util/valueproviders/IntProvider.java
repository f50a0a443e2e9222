// Stand-in for Minecraft's net.minecraft.util.valueproviders.IntProvider: an int from min to max inclusive.
package net.minecraft.util.valueproviders;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import net.minecraft.util.*;
public class IntProvider {
	public static final Codec<IntProvider> CODEC = Codec.of(p -> {
		if (p.min == p.max) return new JsonPrimitive(p.min);
		JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:uniform"); o.addProperty("min_inclusive", p.min); o.addProperty("max_inclusive", p.max); return o;
	}, j -> {
		if (j.isJsonPrimitive()) return new IntProvider(j.getAsInt(), j.getAsInt());
		JsonObject o = j.getAsJsonObject();
		if (o.has("value")) return new IntProvider(o.get("value").getAsInt(), o.get("value").getAsInt());
		// Any other object type is read as uniform here; Minecraft decodes several more provider
		// types.
		return new IntProvider(o.get("min_inclusive").getAsInt(), o.get("max_inclusive").getAsInt());
	});
	private final int min, max;
	private IntProvider(int min, int max) { this.min = min; this.max = max; }
	public int sample(RandomSource random) { return Mth.randomBetweenInclusive(random, min, max); }
}
