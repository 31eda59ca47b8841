// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    @FunctionalInterface
    interface Builder {
        LootItemCondition m_6409_();
    }
}
