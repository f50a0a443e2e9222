// Stand-in for NeoForge's net.neoforged.neoforge.common.data.ExistingFileHelper: handed to model providers in a data run (no existence checks here).
package net.neoforged.neoforge.common.data;
public class ExistingFileHelper {}
