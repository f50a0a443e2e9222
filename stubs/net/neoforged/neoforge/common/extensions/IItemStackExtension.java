// Stand-in for NeoForge's net.neoforged.neoforge.common.extensions.IItemStackExtension: NeoForge's default methods on ItemStack.
package net.neoforged.neoforge.common.extensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
public interface IItemStackExtension {
    default boolean canWalkOnPowderedSnow(LivingEntity wearer) { return ((ItemStack) this).is(Items.LEATHER_BOOTS); }
}
