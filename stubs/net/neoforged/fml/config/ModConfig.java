// Stand-in for NeoForge's net.neoforged.fml.config.ModConfig: a mod's config file, written with the defaults when missing and read back into its spec.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    private final ModConfigSpec spec;
    private final String fileName;
    public ModConfig(Type type, ModConfigSpec spec, ModContainer container) { this.spec = spec; fileName = container.getModId() + "-" + type.name().toLowerCase() + ".toml"; }
    public ModConfigSpec getSpec() { return spec; }
    /**
     * SERVER files share this folder here; NeoForge keeps them per world, in the save's
     * serverconfig folder.
     */
    public Path getFullPath() { return Path.of(System.getProperty("standin.configDir", "config"), fileName); }
    public void load() throws java.io.IOException {
        Path file = getFullPath();
        if (!Files.exists(file)) {
            CommentedConfig c = TomlFormat.newConfig();
            for (ModConfigSpec.ConfigValue<?> v : spec.values) { c.set(v.path, v.getDefault()); c.setComment(v.path, v.comment); }
            Files.createDirectories(file.toAbsolutePath().getParent());
            new TomlWriter().write(c, file, WritingMode.REPLACE);
        }
        CommentedConfig c = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
        for (ModConfigSpec.ConfigValue<?> v : spec.values) v.load(c.get(v.path));
    }
}
