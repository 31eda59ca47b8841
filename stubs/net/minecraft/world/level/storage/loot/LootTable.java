// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public static LootTable empty() { return new LootTable(); }

    public List<LootPool> pools() { return pools; }

    /** Forge: the pool of that name, or null. */
    @Nullable public LootPool getPool(String name) {
        return pools.stream().filter(p -> name.equals(p.getName())).findFirst().orElse(null);
    }

    /** Forge: a pool's name must be new to the table. */
    public void addPool(LootPool pool) {
        // Tables are never frozen here; in Forge, a frozen table refuses new pools.
        if (pools.stream().anyMatch(p -> p == pool || p.getName().equals(pool.getName()))) {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.add(pool);
    }
}
