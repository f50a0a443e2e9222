// Stand-in for Blueprint's com.teamabnormals.blueprint.core.util.registry.BlockSubRegistryHelper: registers a mod's blocks (and their block items in the items helper) through NeoForge DeferredRegisters.
package com.teamabnormals.blueprint.core.util.registry;
import com.mojang.datafixers.util.Pair;
import com.teamabnormals.blueprint.common.block.sign.*;
import java.util.function.Supplier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;
public class BlockSubRegistryHelper {
    protected final DeferredRegister.Blocks deferredRegister;
    protected final DeferredRegister.Items itemRegister;
    public BlockSubRegistryHelper(RegistryHelper parent) { deferredRegister = DeferredRegister.createBlocks(parent.getModId()); itemRegister = parent.getItemSubHelper().getDeferredRegister(); }
    public void register(IEventBus bus) { deferredRegister.register(bus); }
    public <B extends Block> DeferredBlock<B> createBlockNoItem(String name, Supplier<? extends B> supplier) { return deferredRegister.register(name, supplier); }
    public <B extends Block> DeferredBlock<B> createBlock(String name, Supplier<? extends B> supplier) {
        DeferredBlock<B> block = createBlockNoItem(name, supplier);
        itemRegister.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }
    public Pair<DeferredBlock<BlueprintStandingSignBlock>, DeferredBlock<BlueprintWallSignBlock>> createSignBlock(String name, WoodType type, BlockBehaviour.Properties props) {
        // The item made here is a plain BlockItem of the standing sign, unlike vanilla's SignItem,
        // which stacks to 16 and places the wall sign on walls; the hanging sign below gets a
        // plain BlockItem too.
        DeferredBlock<BlueprintStandingSignBlock> standing = createBlock(name + "_sign", () -> new BlueprintStandingSignBlock(type, props));
        return Pair.of(standing, createBlockNoItem(name + "_wall_sign", () -> new BlueprintWallSignBlock(type, props)));
    }
    public Pair<DeferredBlock<BlueprintCeilingHangingSignBlock>, DeferredBlock<BlueprintWallHangingSignBlock>> createHangingSignBlock(String name, WoodType type, BlockBehaviour.Properties props) {
        DeferredBlock<BlueprintCeilingHangingSignBlock> ceiling = createBlock(name + "_hanging_sign", () -> new BlueprintCeilingHangingSignBlock(type, props));
        return Pair.of(ceiling, createBlockNoItem(name + "_wall_hanging_sign", () -> new BlueprintWallHangingSignBlock(type, props)));
    }
}
