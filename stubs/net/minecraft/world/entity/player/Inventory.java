// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 storage slots (0-8 the hotbar), 4 armour slots and the off hand, in the game's slot order. */
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    private final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Merges into like stacks (the held one and the off hand first), then fills empty slots; true when all fitted. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before;
        do {
            before = stack.m_41613_();
            int slot = slotWithRemainingSpace(stack);
            if (slot < 0) slot = freeSlot();
            if (slot < 0) break;
            ItemStack existing = m_8020_(slot);
            int moved = existing.m_41619_() ? Math.min(stack.m_41613_(), stack.m_41741_())
                    : Math.min(stack.m_41613_(), existing.m_41741_() - existing.m_41613_());
            if (existing.m_41619_()) m_6836_(slot, stack.m_255036_(moved)); else existing.m_41769_(moved);
            stack.m_41774_(moved);
        } while (stack.m_41613_() > 0 && stack.m_41613_() < before);
        return stack.m_41619_();
    }

    /** Inserts what fits and drops the rest at the player. */
    public void m_150079_(ItemStack stack) {
        if (!m_36054_(stack) && !stack.m_41619_()) player.m_36176_(stack, false);
    }

    private int slotWithRemainingSpace(ItemStack stack) {
        if (hasRemainingSpaceForItem(m_8020_(f_35977_), stack)) return f_35977_;
        if (hasRemainingSpaceForItem(m_8020_(40), stack)) return 40;
        for (int i = 0; i < f_35974_.size(); i++) if (hasRemainingSpaceForItem(f_35974_.get(i), stack)) return i;
        return -1;
    }

    private int freeSlot() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    private static boolean hasRemainingSpaceForItem(ItemStack existing, ItemStack stack) {
        return !existing.m_41619_() && ItemStack.m_150942_(existing, stack) && existing.m_41613_() < existing.m_41741_();
    }

    private NonNullList<ItemStack> listFor(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : 0; }

    @Override public int m_6643_() { return 41; }
    @Override public ItemStack m_8020_(int slot) { return listFor(slot).get(indexFor(slot)); }
    @Override public void m_6836_(int slot, ItemStack stack) { listFor(slot).set(indexFor(slot), stack); }

    @Override public boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) return false;
        return true;
    }

    @Override public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(amount);
    }

    @Override public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    /**
     * This is always true here. The game's inventory stays valid only while its player is not
     * removed and is within range.
     */
    @Override public boolean m_6542_(Player player) { return true; }

    @Override public void m_6211_() {
        f_35974_.clear();
        f_35975_.clear();
        f_35976_.clear();
    }

    /** Counts the items of that kind across every slot. */
    public int m_18947_(net.minecraft.world.item.Item item) {
        int count = 0;
        for (int i = 0; i < m_6643_(); i++) if (m_8020_(i).m_150930_(item)) count += m_8020_(i).m_41613_();
        return count;
    }
}
