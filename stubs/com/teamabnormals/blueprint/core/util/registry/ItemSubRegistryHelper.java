// Stand-in for Blueprint's com.teamabnormals.blueprint.core.util.registry.ItemSubRegistryHelper: registers a mod's items through a NeoForge DeferredRegister.
package com.teamabnormals.blueprint.core.util.registry;
import com.mojang.datafixers.util.Pair;
import com.teamabnormals.blueprint.common.item.BlueprintBoatItem;
import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.*;
public class ItemSubRegistryHelper {
    protected final DeferredRegister.Items deferredRegister;
    public ItemSubRegistryHelper(RegistryHelper parent) { deferredRegister = DeferredRegister.createItems(parent.getModId()); }
    public DeferredRegister.Items getDeferredRegister() { return deferredRegister; }
    public void register(IEventBus bus) { deferredRegister.register(bus); }
    public <I extends Item> DeferredItem<I> createItem(String name, Supplier<? extends I> supplier) { return deferredRegister.register(name, supplier); }
    public <E extends Mob> DeferredItem<DeferredSpawnEggItem> createSpawnEggItem(String entityName, Supplier<EntityType<E>> type, int primaryColor, int secondaryColor) {
        return createItem(entityName + "_spawn_egg", () -> new DeferredSpawnEggItem(type, primaryColor, secondaryColor, new Item.Properties()));
    }
    /**
     * planks goes unused here; Blueprint's helper registers it with the new boat type.
     */
    public Pair<DeferredItem<BlueprintBoatItem>, DeferredItem<BlueprintBoatItem>> createBoatAndChestBoatItem(String wood, DeferredBlock<Block> planks) {
        return Pair.of(createItem(wood + "_boat", () -> new BlueprintBoatItem(false, new Item.Properties().stacksTo(1))), createItem(wood + "_chest_boat", () -> new BlueprintBoatItem(true, new Item.Properties().stacksTo(1))));
    }
}
