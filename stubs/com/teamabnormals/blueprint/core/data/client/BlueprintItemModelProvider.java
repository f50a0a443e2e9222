// Stand-in for Blueprint's com.teamabnormals.blueprint.core.data.client.BlueprintItemModelProvider: item model datagen helpers.
package com.teamabnormals.blueprint.core.data.client;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public abstract class BlueprintItemModelProvider extends ModelFilesProvider {
    /**
     * The ExistingFileHelper is dropped here, so missing textures go unreported, unlike NeoForge's
     * model providers, which check them.
     */
    public BlueprintItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) { super(output, modid); }
    protected abstract void registerModels();
    @Override protected void generate() { registerModels(); }
    @SafeVarargs protected final void generatedItem(Supplier<? extends Item>... items) {
        for (Supplier<? extends Item> item : items) { String n = BuiltInRegistries.ITEM.getKey(item.get()).getPath(); generatedItem(n, tex("item", n)); }
    }
    @Override public String getName() { return "Item Models: " + modid; }
}
