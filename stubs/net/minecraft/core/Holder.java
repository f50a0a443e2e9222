// Stand-in for Minecraft's net.minecraft.core.Holder: a value, with its key when registered.
package net.minecraft.core;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
public interface Holder<T> {
	T value();
	default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
	default boolean is(ResourceKey<T> key) { return unwrapKey().filter(key::equals).isPresent(); }
	/**
	 * Checks the registry's tag set for any holder; vanilla Direct holders are never in a tag.
	 */
	default boolean is(TagKey<T> tag) { return Registry.of(tag.registry()).isIn(tag, value()); }
	static <T> Holder<T> direct(T value) { return () -> value; }
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
	}
}
