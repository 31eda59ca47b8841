// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem extends LootPoolSingletonContainer {
    public final Item item;

    private LootItem(Item item, int weight, List<LootItemFunction> functions) {
        super(weight, functions);
        this.item = item;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        class Builder extends LootPoolSingletonContainer.Builder<Builder> {
            @Override protected Builder getThis() { return this; }
            @Override public LootPoolEntryContainer m_7512_() { return new LootItem(item.m_5456_(), weight, functions); }
        }
        return new Builder();
    }
}
