// Stand-in for NeoForge's net.neoforged.neoforge.common.DeferredSpawnEggItem: a spawn egg whose entity type is read from a supplier when used.
package net.neoforged.neoforge.common;
import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class DeferredSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) { super(null, backgroundColor, highlightColor, props); typeSupplier = type; }
    @Override public EntityType<?> getType(ItemStack stack) { return typeSupplier.get(); }
}
