// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** The properties a block declared; each combination of values is one shared BlockState. */
public class StateDefinition<O, S> {
    private final Block owner;
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.getPossibleValues().get(0));
        return (S) state(values);
    }

    BlockState state(Map<Property<?>, Comparable<?>> values) {
        // States are made on first request here; the game builds every combination when the
        // definition is created.
        return states.computeIfAbsent(Map.copyOf(values), v -> new BlockState(owner, new LinkedHashMap<>(values), this));
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> p : added) {
                // The game also checks the name's characters and that the property has two or more
                // values.
                if (properties.stream().anyMatch(q -> q.getName().equals(p.getName()))) {
                    throw new IllegalArgumentException(owner + " has property " + p.getName() + " twice");
                }
                properties.add(p);
            }
            return this;
        }

        public StateDefinition<O, S> create() { return new StateDefinition<>((Block) owner, properties); }
    }
}
