// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Property: a state property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * There is no equals override, so two properties match only when they are the same object, unlike
 * Minecraft, which compares their class and name.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;
    protected Property(String name, List<T> values) { this.name = name; this.values = values; }
    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    public String toString() { return name; }
    public String getName(T value) { return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : value.toString(); }
}
