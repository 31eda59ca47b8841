// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

/** A translation key with its arguments, or a literal text; then its format and the siblings appended to it. */
public class MutableComponent implements Component {
    public final String key;
    public final Object[] args;
    public final String literal;
    public final List<ChatFormatting> style = new ArrayList<>();
    public final List<Component> siblings = new ArrayList<>();

    MutableComponent(String key, Object[] args, String literal) {
        this.key = key;
        this.args = args;
        this.literal = literal;
    }

    public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    @Override public String toString() { return (key != null ? key + java.util.Arrays.toString(args) : literal) + (siblings.isEmpty() ? "" : siblings); }
}
