// Stand-in for Minecraft's net.minecraft.world.food.FoodProperties: nutrition, saturation and the chance effects of a food.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Lacks the always-edible flag that Minecraft's record carries.
 */
public record FoodProperties(int nutrition, float saturation, List<PossibleEffect> effects) {
    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
        public MobEffectInstance effect() { return effectSupplier.get(); }
    }
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private final List<PossibleEffect> effects = new ArrayList<>();
        public Builder nutrition(int n) { nutrition = n; return this; }
        public Builder saturationModifier(float m) { saturationModifier = m; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { effects.add(new PossibleEffect(effect, probability)); return this; }
        public FoodProperties build() { return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, List.copyOf(effects)); }
    }
}
