// Stand-in for Minecraft's net.minecraft.world.level.block.ComposterBlock: compost chances.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.ItemLike;

public class ComposterBlock extends Block {
    public static final Map<ItemLike, Float> COMPOSTABLES = new HashMap<>();
    public ComposterBlock(Properties properties) { super(properties); }
}
