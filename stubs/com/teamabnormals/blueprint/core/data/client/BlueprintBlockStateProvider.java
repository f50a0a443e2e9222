// Stand-in for Blueprint's com.teamabnormals.blueprint.core.data.client.BlueprintBlockStateProvider: blockstate/block model/item model datagen helpers, one plain variant per block.
package com.teamabnormals.blueprint.core.data.client;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public abstract class BlueprintBlockStateProvider extends ModelFilesProvider {
    private static final String MC = "minecraft:block/";
    public BlueprintBlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) { super(output, modid); }
    protected abstract void registerStatesAndModels();
    @Override protected void generate() { registerStatesAndModels(); }
    /**
     * Writes one model and a blockstate with a single variant keyed "". NeoForge's block state
     * generators, which the real helpers use, write a variant per property value, such as each
     * axis of a log or each facing of a door.
     */
    private void block(Block b, String parent, String... textures) {
        String n = name(b);
        model("block", n, parent, textures);
        JsonObject m = new JsonObject(), v = new JsonObject(), s = new JsonObject();
        m.addProperty("model", tex("block", n)); v.add("", m); s.add("variants", v);
        put("blockstates/" + n, s);
        if (BuiltInRegistries.ITEM.containsKey(BuiltInRegistries.BLOCK.getKey(b))) model("item", n, tex("block", n));
    }
    protected void blockFamily(BlockFamily family) {
        String t = tex("block", name(family.getBaseBlock()));
        block(family.getBaseBlock(), MC + "cube_all", "all", t);
        family.getVariants().forEach((v, b) -> {
            String n = name(b);
            switch (v) {
                // Writes only the bottom model for slabs and stairs. The NeoForge generators also
                // add top and double slab models, and inner and outer stair models.
                case SLAB, STAIRS -> block(b, MC + v.name().toLowerCase(), "bottom", t, "top", t, "side", t);
                case DOOR -> { block(b, MC + "door_bottom_left", "bottom", tex("block", n + "_bottom"), "top", tex("block", n + "_top")); generatedItem(n, tex("item", n)); }
                case TRAPDOOR -> block(b, MC + "template_orientable_trapdoor_bottom", "texture", tex("block", n));
                case SIGN, WALL_SIGN -> { block(b, null, "particle", t); if (v == BlockFamily.Variant.SIGN) generatedItem(n, tex("item", n)); }
                case BUTTON -> block(b, MC + "button", "texture", t);
                case FENCE -> block(b, MC + "fence_post", "texture", t);
                case FENCE_GATE -> block(b, MC + "template_fence_gate", "texture", t);
                case PRESSURE_PLATE -> block(b, MC + "pressure_plate_up", "texture", t);
            }
        });
    }
    protected void logBlocks(Supplier<? extends Block> log, Supplier<? extends Block> wood) {
        String side = tex("block", name(log.get()));
        block(log.get(), MC + "cube_column", "end", side + "_top", "side", side);
        block(wood.get(), MC + "cube_column", "end", side, "side", side);
    }
    protected void hangingSignBlocks(Supplier<? extends Block> strippedLog, Supplier<? extends Block> sign, Supplier<? extends Block> wallSign) {
        String t = tex("block", name(strippedLog.get()));
        block(sign.get(), null, "particle", t);
        block(wallSign.get(), null, "particle", t);
        generatedItem(name(sign.get()), tex("item", name(sign.get())));
    }
    protected void crossBlockWithPot(Supplier<? extends Block> cross, Supplier<? extends Block> pot) {
        String t = tex("block", name(cross.get()));
        block(cross.get(), MC + "cross", "cross", t);
        generatedItem(name(cross.get()), t);
        block(pot.get(), MC + "flower_pot_cross", "plant", t);
    }
    @Override public String getName() { return "Block States: " + modid; }
}
