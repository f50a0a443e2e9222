package com.garmetra.fabulous_enviroment.other;

/**
 * Holds the slot of the record a jukebox plays next from its playlist.
 *
 */
public interface JukeboxPlaylistHolder {

	/**
	 * Implementations store the index of the record to play next; the getter returns what was last
	 * set.
	 */
	void fabulousEnviroment$setPlaylistSlot(int slot);
	int fabulousEnviroment$getPlaylistSlot();
}
