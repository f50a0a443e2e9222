// Stand-in for Minecraft's net.minecraft.data.BlockFamily: a base block and its variants.
package net.minecraft.data;
import java.util.*;
import net.minecraft.world.level.block.Block;
public class BlockFamily {
	private final Block baseBlock;
	private final Map<Variant, Block> variants = new LinkedHashMap<>();
	BlockFamily(Block baseBlock) { this.baseBlock = baseBlock; }
	public Block getBaseBlock() { return baseBlock; }
	public Map<Variant, Block> getVariants() { return variants; }
	/**
	 * Fewer variants than vanilla, which also has wall, chiseled, cracked, cut, polished and
	 * others.
	 */
	public enum Variant { BUTTON, DOOR, FENCE, FENCE_GATE, SIGN, SLAB, STAIRS, PRESSURE_PLATE, TRAPDOOR, WALL_SIGN }
	public static class Builder {
		private final BlockFamily family;
		public Builder(Block baseBlock) { family = new BlockFamily(baseBlock); }
		private Builder put(Variant v, Block b) { family.variants.put(v, b); return this; }
		public Builder button(Block b) { return put(Variant.BUTTON, b); }
		public Builder door(Block b) { return put(Variant.DOOR, b); }
		public Builder fence(Block b) { return put(Variant.FENCE, b); }
		public Builder fenceGate(Block b) { return put(Variant.FENCE_GATE, b); }
		public Builder sign(Block sign, Block wallSign) { put(Variant.SIGN, sign); return put(Variant.WALL_SIGN, wallSign); }
		public Builder slab(Block b) { return put(Variant.SLAB, b); }
		public Builder stairs(Block b) { return put(Variant.STAIRS, b); }
		public Builder pressurePlate(Block b) { return put(Variant.PRESSURE_PLATE, b); }
		public Builder trapdoor(Block b) { return put(Variant.TRAPDOOR, b); }
		/**
		 * Both ignore their argument; vanilla keeps these on the family.
		 */
		public Builder recipeGroupPrefix(String s) { return this; }
		public Builder recipeUnlockedBy(String s) { return this; }
		public BlockFamily getFamily() { return family; }
	}
}
