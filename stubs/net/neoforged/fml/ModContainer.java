// Stand-in for NeoForge's net.neoforged.fml.ModContainer: the loaded mod and the configs it registers.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    public final List<ModConfig> configs = new ArrayList<>();
    public ModContainer(String modId) { this.modId = modId; }
    public String getModId() { return modId; }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, this)); }
}
