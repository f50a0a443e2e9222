// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: a screen with a title.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Screen(Component title) {}
}
