// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final String name;
    public final NumberProvider rolls;
    public final List<LootItemCondition> conditions;
    public final List<LootPoolEntryContainer> entries;

    private LootPool(String name, NumberProvider rolls, List<LootItemCondition> conditions, List<LootPoolEntryContainer> entries) {
        this.name = name;
        this.rolls = rolls;
        this.conditions = List.copyOf(conditions);
        this.entries = List.copyOf(entries);
    }

    public String getName() { return name; }

    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private String name;
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();

        public Builder name(String name) { this.name = name; return this; }
        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.m_7512_()); return this; }

        /**
         * The pool built here keeps no bonus rolls or item functions, unlike the game's pool.
         */
        public LootPool m_79082_() {
            if (rolls == null) throw new NullPointerException("Rolls not set");
            return new LootPool(name, rolls, conditions, entries);
        }
    }
}
