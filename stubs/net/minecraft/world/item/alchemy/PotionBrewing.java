// Stand-in for Minecraft's net.minecraft.world.item.alchemy.PotionBrewing: the brewing mixes (input potion + ingredient -> output potion).
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}
    private final List<Mix> mixes;
    PotionBrewing(List<Mix> mixes) { this.mixes = List.copyOf(mixes); }
    public List<Mix> mixes() { return mixes; }
    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();
        /**
         * Adds every mix unchecked; vanilla skips potions whose feature flags are disabled.
         */
        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { mixes.add(new Mix(from, ingredient, to)); }
        public PotionBrewing build() { return new PotionBrewing(mixes); }
    }
}
