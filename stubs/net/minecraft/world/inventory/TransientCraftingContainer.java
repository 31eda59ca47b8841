// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** A crafting grid of width x height slots. */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final int width, height;

    /**
     * The menu is unused here, while the game tells it of slot changes.
     */
    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    @Override public int m_39347_() { return width; }
    @Override public int m_39346_() { return height; }

    @Override public List<ItemStack> m_280657_() {
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < m_6643_(); i++) items.add(m_8020_(i));
        return items;
    }
}
