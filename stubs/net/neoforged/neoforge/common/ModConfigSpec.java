// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec: config entries (path, comment, default) whose values come from the loaded file.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.Supplier;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values;
    ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        /**
         * The key is ignored here; NeoForge stores it as the entry's translation key for config
         * screens.
         */
        public Builder translation(String key) { return this; }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(key(name), def, comment)); }
        private List<String> key(String name) { List<String> p = new ArrayList<>(path); p.add(name); return p; }
        private <V extends ConfigValue<?>> V add(V v) { values.add(v); comment = null; return v; }
        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        public final List<String> path;
        public final String comment;
        private final T def;
        private T value;
        ConfigValue(List<String> path, T def, String comment) { this.path = path; this.def = def; this.comment = comment; }
        public T getDefault() { return def; }
        public T get() { if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded."); return value; }
        /**
         * A wrong-typed value falls back to the default here; NeoForge corrects such entries in
         * the file.
         */
        @SuppressWarnings("unchecked") public void load(Object raw) { value = def.getClass().isInstance(raw) ? (T) raw : def; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def, String comment) { super(path, def, comment); }
    }
}
