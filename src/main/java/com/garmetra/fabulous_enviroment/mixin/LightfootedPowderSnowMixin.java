/*
 * Makes an item stack report that it can walk on powder snow when it is in its wearer's feet slot
 * and LightfootedHelper finds Lightfooted on that wearer. In every other case NeoForge's default
 * answer stands.
 */
package com.garmetra.fabulous_enviroment.mixin;

import com.garmetra.fabulous_enviroment.common.enchantment.LightfootedHelper;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.extensions.IItemStackExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = IItemStackExtension.class, remap = false)
public interface LightfootedPowderSnowMixin {

    @Inject(method = "canWalkOnPowderedSnow", at = @At("HEAD"), cancellable = true)
    private void fabulousEnviroment$lightfootedPowderSnow(LivingEntity wearer, CallbackInfoReturnable<Boolean> cir) {
        // The mixin is applied to ItemStack through this interface, and the cast goes through
        // Object so the compiler accepts it.
        ItemStack stack = (ItemStack) (Object) this;

        // The identity check limits this to the stack actually worn on the feet, not other stacks
        // the wearer holds.
        if (LightfootedHelper.hasLightfooted(wearer)
                && stack == wearer.getItemBySlot(EquipmentSlot.FEET)) {
            cir.setReturnValue(true);
        }
    }
}
