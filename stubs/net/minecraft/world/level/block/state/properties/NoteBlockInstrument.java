// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.NoteBlockInstrument: instruments.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HARP, BASEDRUM, SNARE, HAT, BASS, FLUTE, BELL, GUITAR, CHIME }
