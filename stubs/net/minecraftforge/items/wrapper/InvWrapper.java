// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A Container seen as an item handler, as a hopper sees it. */
public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    @Override public int getSlots() { return inv.m_6643_(); }
    @Override public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

    @Override public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // The container is not marked changed here; Forge's wrapper marks it after inserting or
        // extracting.
        return insertInto(slot, stack, simulate, getSlotLimit(slot));
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return extractFrom(slot, amount, simulate); }

    @Override public int getSlotLimit(int slot) { return inv.m_6893_(); }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return inv.m_7013_(slot, stack); }
}
