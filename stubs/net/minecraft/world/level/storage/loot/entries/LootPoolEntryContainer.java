// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        public abstract LootPoolEntryContainer m_7512_();
    }
}
