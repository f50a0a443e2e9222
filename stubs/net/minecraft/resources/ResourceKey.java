// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: an id in a named registry.
package net.minecraft.resources;
import net.minecraft.core.Registry;
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	private static final java.util.Map<ResourceKey<?>, ResourceKey<?>> VALUES = new java.util.concurrent.ConcurrentHashMap<>();
	@SuppressWarnings("unchecked") private static <T> ResourceKey<T> intern(ResourceKey<T> key) { return (ResourceKey<T>) VALUES.computeIfAbsent(key, k -> k); }
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return intern(new ResourceKey<>(registry.location, id)); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) { return intern(new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), id)); }
	public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
