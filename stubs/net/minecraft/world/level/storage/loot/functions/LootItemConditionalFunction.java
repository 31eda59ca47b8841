// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.functions;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder {
    }
}
