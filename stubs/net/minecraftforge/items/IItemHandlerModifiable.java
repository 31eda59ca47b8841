// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);

    /** Forge's ItemHandlerHelper.insertItem rule for one slot: merge into a like stack up to the limit. */
    default ItemStack insertInto(int slot, ItemStack stack, boolean simulate, int limit) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack existing = getStackInSlot(slot);
        limit = Math.min(limit, stack.m_41741_());
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(existing, stack)) return stack;
            limit -= existing.m_41613_();
        }
        if (limit <= 0) return stack;
        boolean reachedLimit = stack.m_41613_() > limit;
        if (!simulate) {
            int added = reachedLimit ? limit : stack.m_41613_();
            // The write goes through setStackInSlot, so an InvWrapper container gets no setChanged
            // call, unlike Forge's InvWrapper, which marks the container changed after inserting.
            setStackInSlot(slot, stack.m_255036_(existing.m_41613_() + added));
        }
        return reachedLimit ? stack.m_255036_(stack.m_41613_() - limit) : ItemStack.f_41583_;
    }

    default ItemStack extractFrom(int slot, int amount, boolean simulate) {
        ItemStack existing = getStackInSlot(slot);
        if (amount == 0 || existing.m_41619_()) return ItemStack.f_41583_;
        int toExtract = Math.min(amount, existing.m_41741_());
        if (!simulate) {
            setStackInSlot(slot, existing.m_41613_() <= toExtract ? ItemStack.f_41583_ : existing.m_255036_(existing.m_41613_() - toExtract));
        }
        return existing.m_255036_(Math.min(toExtract, existing.m_41613_()));
    }
}
