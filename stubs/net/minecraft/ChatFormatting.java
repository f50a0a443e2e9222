// Stand-in for Minecraft's net.minecraft.ChatFormatting: text formats.
package net.minecraft;
public enum ChatFormatting { WHITE }
