// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
    public final NumberProvider value;

    private SetItemCountFunction(NumberProvider value) { this.value = value; }

    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider value) {
        class Builder extends LootItemConditionalFunction.Builder<Builder> {
            @Override public LootItemFunction m_7453_() { return new SetItemCountFunction(value); }
        }
        return new Builder();
    }
}
