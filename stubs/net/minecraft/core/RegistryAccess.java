// Stand-in for Minecraft's net.minecraft.core.RegistryAccess: all registries of the process.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess GLOBAL = new RegistryAccess() {};
	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return Registry.of(Registry.cast(key)); }
}
