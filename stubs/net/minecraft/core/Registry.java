// Stand-in for Minecraft's net.minecraft.core.Registry: map-backed registry: ids, holders, tags.
package net.minecraft.core;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
public class Registry<T> implements Iterable<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
	static { BuiltInRegistries.bootStrap(); }
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new HashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; ALL.put(key, this); }
	@SuppressWarnings("unchecked") static <T> ResourceKey<Registry<T>> cast(ResourceKey<?> key) { return (ResourceKey<Registry<T>>) key; }
	@SuppressWarnings("unchecked") public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { Registry<T> r = (Registry<T>) ALL.get(key); return r != null ? r : new Registry<>(key); }
	public static <V, T extends V> T register(Registry<V> r, ResourceLocation id, T value) { r.add(id, value); return value; }
	public static <V, T extends V> T register(Registry<V> r, String id, T value) { return register(r, ResourceLocation.withDefaultNamespace(id), value); }
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> r, ResourceLocation id, T value) { return r.add(id, value); }
	public Holder.Reference<T> add(ResourceLocation id, T value) {
		Holder.Reference<T> h = new Holder.Reference<>(ResourceKey.create(key, id), value);
		// Duplicate ids or values overwrite silently; vanilla throws on a duplicate key or value
		// and refuses additions once frozen.
		byId.put(id, h); byValue.put(value, h); return h;
	}
	public ResourceKey<? extends Registry<T>> key() { return key; }
	/**
	 * Missing ids give null in every registry here; vanilla defaulted registries such as items and
	 * blocks give their default entry.
	 */
	public T get(ResourceLocation id) { Holder.Reference<T> h = byId.get(id); return h == null ? null : h.value(); }
	public ResourceLocation getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().location(); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
	public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.location())); }
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> k) { return getHolder(k).orElseThrow(() -> new IllegalStateException("Missing " + k)); }
	public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
	public void bindTag(TagKey<T> tag, Collection<T> values) { tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).addAll(values); }
	public boolean isIn(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
}
