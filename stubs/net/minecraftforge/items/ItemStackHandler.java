// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return insertInto(slot, stack, simulate, getSlotLimit(slot));
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return extractFrom(slot, amount, simulate); }

    @Override public int getSlotLimit(int slot) { return 64; }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected void onContentsChanged(int slot) {
    }

    /** The same "Items" list (with "Slot") as a container's, and the "Size". */
    public CompoundTag serializeNBT() {
        // Slot numbers are written as bytes here, where Forge's handler writes ints, so slots past
        // 255 don't round-trip.
        CompoundTag tag = ContainerHelper.m_18973_(new CompoundTag(), stacks);
        tag.m_128405_("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = NonNullList.m_122780_(tag.m_128425_("Size", Tag.TAG_INT) ? tag.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        // No onLoad call follows, unlike Forge's handler, which calls it after reading.
        ContainerHelper.m_18980_(tag, stacks);
    }
}
