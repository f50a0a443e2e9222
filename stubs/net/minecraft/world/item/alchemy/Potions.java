// Stand-in for Minecraft's net.minecraft.world.item.alchemy.Potions: the vanilla potions used here, registered under their vanilla ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Holder<Potion> AWKWARD = register("awkward");
    static Holder<Potion> register(String id) { return Registry.registerForHolder(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace(id), new Potion()); }
}
