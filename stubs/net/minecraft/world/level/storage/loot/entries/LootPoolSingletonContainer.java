// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public final int weight;
    public final List<LootItemFunction> functions;

    protected LootPoolSingletonContainer(int weight, List<LootItemFunction> functions) {
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        /**
         * Weight starts at one as in the game, but the game's entries also keep a quality, which
         * this stub drops.
         */
        protected int weight = 1;
        protected final List<LootItemFunction> functions = new ArrayList<>();

        protected abstract T getThis();

        public T m_79707_(int weight) { this.weight = weight; return getThis(); }
        public T m_79078_(LootItemFunction.Builder function) { functions.add(function.m_7453_()); return getThis(); }
    }
}
