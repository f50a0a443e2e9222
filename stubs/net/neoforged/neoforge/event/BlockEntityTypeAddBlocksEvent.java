// Stand-in for NeoForge's net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent: mod-bus event that adds blocks to a block entity type's valid blocks.
package net.neoforged.neoforge.event;
import java.util.Collections;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
public class BlockEntityTypeAddBlocksEvent extends Event {
    public void modify(BlockEntityType<?> type, Block... blocks) { Collections.addAll(type.validBlocks, blocks); }
}
