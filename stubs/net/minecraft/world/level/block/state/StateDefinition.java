// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition: all states of a block.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> all = List.of(Map.of());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (var m : all) for (Comparable<?> v : p.getPossibleValues()) { var n = new HashMap<>(m); n.put(p, v); next.add(n); }
            all = next;
        }
        for (var m : all) { S s = factory.create(owner, Map.copyOf(m)); s.definition = this; states.put(m, s); }
    }
    public S any() { return states.values().iterator().next(); }
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * Adds properties without any checks, unlike Minecraft's builder, which throws on a
         * duplicate property name or on a property with fewer than two values.
         */
        public Builder<O, S> add(Property<?>... p) { properties.addAll(List.of(p)); return this; }
        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
