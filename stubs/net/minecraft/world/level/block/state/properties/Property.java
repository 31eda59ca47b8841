// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Properties compare by identity here; the game treats two properties as equal by name and value
 * class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() { return name; }
    public Class<T> getValueClass() { return valueClass; }
    public abstract List<T> getPossibleValues();

    @Override public String toString() { return name + getPossibleValues(); }
}
