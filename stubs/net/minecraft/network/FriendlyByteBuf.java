// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.item.ItemStack;

/** No bytes here: values are written to a queue and read back in the same order. */
public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf m_130070_(String s) { values.add(s); return this; }
    public String m_130277_() { return (String) values.remove(); }
    public FriendlyByteBuf m_130130_(int i) { values.add(i); return this; }
    public int m_130242_() { return (Integer) values.remove(); }
    public FriendlyByteBuf m_130055_(ItemStack stack) { values.add(stack.m_41777_()); return this; }
    public ItemStack m_130267_() { return (ItemStack) values.remove(); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { values.add(e); return this; }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.cast(values.remove()); }
}
