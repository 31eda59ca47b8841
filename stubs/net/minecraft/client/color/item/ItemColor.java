// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
    int m_92671_(ItemStack stack, int tintIndex);
}
