// Stand-in for Blueprint's com.teamabnormals.blueprint.common.item.BlueprintBoatItem: a mod boat item, with or without a chest.
package com.teamabnormals.blueprint.common.item;
import net.minecraft.world.item.Item;
public class BlueprintBoatItem extends Item {
    public BlueprintBoatItem(boolean hasChest, Properties props) { super(props); }
}
