// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: a map of named values.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> map = new LinkedHashMap<>();
	private <T> T get(String k, Class<T> c, T def) { Object v = map.get(k); return c.isInstance(v) ? c.cast(v) : def; }
	public boolean contains(String k) { return map.containsKey(k); }
	public void remove(String k) { map.remove(k); }
	public void putInt(String k, int v) { map.put(k, v); }
	public int getInt(String k) { return get(k, Number.class, 0).intValue(); }
	public void putFloat(String k, float v) { map.put(k, v); }
	public float getFloat(String k) { return get(k, Number.class, 0).floatValue(); }
	public void putDouble(String k, double v) { map.put(k, v); }
	public double getDouble(String k) { return get(k, Number.class, 0).doubleValue(); }
	/**
	 * Keeps the UUID object; vanilla stores four ints and its getUUID throws, not returning null,
	 * when the key is absent.
	 */
	public void putUUID(String k, UUID v) { map.put(k, v); }
	public boolean hasUUID(String k) { return map.get(k) instanceof UUID; }
	public UUID getUUID(String k) { return get(k, UUID.class, null); }
	public void put(String k, CompoundTag v) { map.put(k, v); }
	public CompoundTag copy() { CompoundTag t = new CompoundTag(); map.forEach((k, v) -> t.map.put(k, v instanceof CompoundTag c ? c.copy() : v)); return t; }
	public CompoundTag getCompound(String k) { return get(k, CompoundTag.class, new CompoundTag()); }
}
