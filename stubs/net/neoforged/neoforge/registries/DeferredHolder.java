// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: a holder by registry key that resolves to the entry once it is registered.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder<R> holder;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
    public R value() {
        if (holder == null) holder = Registry.<R>of(ResourceKey.createRegistryKey(key.registry())).getHolder(key).orElseThrow(() -> new NullPointerException("Trying to access unbound value: " + key));
        return holder.value();
    }
    @SuppressWarnings("unchecked") public T get() { return (T) value(); }
    public ResourceLocation getId() { return key.location(); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    public String toString() { return "DeferredHolder{" + key + "}"; }
}
