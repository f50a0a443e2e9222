// Stand-in for Blueprint's com.teamabnormals.blueprint.core.util.registry.RegistryHelper: a mod's set of sub-registry helpers (items first, blocks register their items into it).
package com.teamabnormals.blueprint.core.util.registry;
public class RegistryHelper {
    protected final String modId;
    private final ItemSubRegistryHelper items;
    private final BlockSubRegistryHelper blocks;
    public RegistryHelper(String modId) { this.modId = modId; items = new ItemSubRegistryHelper(this); blocks = new BlockSubRegistryHelper(this); }
    public String getModId() { return modId; }
    public ItemSubRegistryHelper getItemSubHelper() { return items; }
    public BlockSubRegistryHelper getBlockSubHelper() { return blocks; }
}
