// Stand-in for Minecraft's net.minecraft.core.HolderLookup: lookups over the registries.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
public interface HolderLookup<T> extends HolderGetter<T> {
	interface RegistryLookup<T> extends HolderLookup<T> {}
	interface Provider {
		/**
		 * Never throws; an unknown key gets a new empty registry.
		 */
		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return Registry.<T>of(Registry.cast(key))::getHolder; }
	}
}
