package com.garmetra.fabulous_enviroment.other;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Adds "Playing Next" when hovering over a record in the menu the slot is listed.
 *
 */
@EventBusSubscriber(value = Dist.CLIENT, modid = "fabulous_enviroment")
public final class PlayingNextClient {

	/**
	 * A value of -1 means no payload has arrived yet, so onTooltip adds nothing until set stores a
	 * slot of zero or more.
	 */
	private static int containerId = -1;
	private static int nextSlot = -1;

	private PlayingNextClient() {
	}

	/**
	 * Both values are replaced together, so a slot is never paired with the container id of an
	 * earlier menu.
	 */
	static void set(int containerId, int slot) {
		PlayingNextClient.containerId = containerId;
		PlayingNextClient.nextSlot = slot;
	}

	@SubscribeEvent
	public static void onTooltip(ItemTooltipEvent event) {
		// Only the open menu whose id matches the last payload gets the line; an id left over from
		// a closed menu is ignored.
		if (nextSlot < 0 || !(Minecraft.getInstance().screen instanceof AbstractContainerScreen<?> screen)
			|| screen.getMenu().containerId != containerId) {
			return;
		}
		//Get hovered slot, ignoring the player's own inventory
		Slot hovered = screen.getSlotUnderMouse();
		// The identity check on the stack makes sure the tooltip being built belongs to the
		// hovered slot and not to some other stack.
		if (hovered == null || hovered.container instanceof Inventory
			|| hovered.getContainerSlot() != nextSlot || hovered.getItem() != event.getItemStack()) {
			return;
		}
		//Add playing next right below the song line of the next slot's record
		List<Component> tooltip = event.getToolTip();
		// The line goes just below the found index; with the fallback of 0 it lands straight after
		// the item name.
		tooltip.add(findSongLine(event.getItemStack(), tooltip) + 1,
			Component.translatable("jukebox.fabulous_enviroment.playing_next").withStyle(ChatFormatting.WHITE));
	}

	// Finds the index of the tooltip line showing the song description,
	// falling back to line 1 if the song is shown in the tooltip, else line 0.
	private static int findSongLine(ItemStack stack, List<Component> tooltip) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.level == null) {
			return 0;
		}
		
		// Look up the song description of the record
		String song = JukeboxSong.fromStack(minecraft.level.registryAccess(), stack)
			.map(h -> h.value().description().getString()).orElse(null);
		if (song != null) {
			// Search the tooltip for the line matching the song description
			for (int i = 0; i < tooltip.size(); i++) {
				if (tooltip.get(i).getString().equals(song)) {
					return i;
				}
			}
		}
		JukeboxPlayable playable = stack.get(DataComponents.JUKEBOX_PLAYABLE);
		// Line 1 is used only when the tooltip has two or more lines, so the insert at index 2
		// never goes past the end of the list.
		return playable != null && playable.showInTooltip() && tooltip.size() > 1 ? 1 : 0;
	}
}
