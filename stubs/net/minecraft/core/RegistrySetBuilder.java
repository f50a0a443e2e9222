// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: bootstraps for a data run.
package net.minecraft.core;
import java.util.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
public class RegistrySetBuilder {
	private final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();
	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { entries.put(key, bootstrap); return this; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> build() {
		Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> out = new LinkedHashMap<>();
		entries.forEach((key, bootstrap) -> {
			Map<ResourceKey<?>, Object> made = new LinkedHashMap<>();
			((RegistryBootstrap) bootstrap).run(new BootstrapContext<>() {
				public Holder.Reference register(ResourceKey k, Object v) { made.put(k, v); return new Holder.Reference<>(k, v); }
				// Looks in the global registries, so entries made by other bootstraps in this
				// build are not found, unlike vanilla.
				public HolderGetter lookup(ResourceKey r) { return RegistryAccess.GLOBAL.lookupOrThrow(r); }
			});
			out.put(key, made);
		});
		return out;
	}
	public interface RegistryBootstrap<T> { void run(BootstrapContext<T> context); }
}
