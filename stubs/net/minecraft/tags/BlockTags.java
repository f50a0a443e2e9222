// Stand-in for Minecraft's net.minecraft.tags.BlockTags: block tags used.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
public class BlockTags {
	/**
	 * Unlike Minecraft, create does not intern.
	 */
	public static final TagKey<Block> BASE_STONE_OVERWORLD = t("base_stone_overworld"), DIRT = t("dirt"), FIRE = t("fire"), LOGS = t("logs");
	private static TagKey<Block> t(String id) { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(id)); }
}
