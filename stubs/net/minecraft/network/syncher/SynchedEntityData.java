// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: synched values by id.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Map<Integer, Object> values;
	private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner; c != null; c = c.getSuperclass()) if (NEXT_ID.containsKey(c)) { id = NEXT_ID.get(c); break; }
		// There is no id cap here, while Minecraft throws above 254.
		NEXT_ID.put(owner, id + 1);
		return new EntityDataAccessor<>(id, serializer);
	}
	@SuppressWarnings("unchecked") public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
	public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }
	public static class Builder {
		private final Map<Integer, Object> values = new HashMap<>();
		public Builder(Object holder) {}
		public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }
		/**
		 * Undefined ids go unchecked here, while Minecraft throws.
		 */
		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
