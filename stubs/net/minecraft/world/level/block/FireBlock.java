// Stand-in for Minecraft's net.minecraft.world.level.block.FireBlock: holds burn and ignite odds.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
    private final Map<Block, Integer> igniteOdds = new HashMap<>(), burnOdds = new HashMap<>();
    public FireBlock(Properties properties) { super(properties); }
    public void setFlammable(Block b, int encouragement, int flammability) { igniteOdds.put(b, encouragement); burnOdds.put(b, flammability); }
    /**
     * Unlike the game, a waterlogged state does not get zero odds here.
     */
    public int getIgniteOdds(BlockState s) { return igniteOdds.getOrDefault(s.getBlock(), 0); }
    public int getBurnOdds(BlockState s) { return burnOdds.getOrDefault(s.getBlock(), 0); }
}
