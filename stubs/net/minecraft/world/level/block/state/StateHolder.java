// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateHolder: property values of a state.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S extends StateHolder<O, S>> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    StateDefinition<O, S> definition;
    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        if (!hasProperty(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return (T) values.get(p);
    }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> p, V value) {
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, value);
        S s = definition.states.get(m);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner);
        return s;
    }
    /**
     * Owner plus the map's toString; Minecraft instead appends name=value pairs in square
     * brackets, or nothing when the state has no properties.
     */
    public String toString() { return owner + "" + values; }
    public <T extends Comparable<T>> S cycle(Property<T> p) { List<T> v = p.getPossibleValues(); return setValue(p, v.get((v.indexOf(getValue(p)) + 1) % v.size())); }
}
