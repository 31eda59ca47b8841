// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Values are kept as Java objects: Integer, Byte (booleans), int[], String, CompoundTag, ListTag. */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }
    public void m_128405_(String key, int v) { values.put(key, v); }
    public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void m_128385_(String key, int[] v) { values.put(key, v.clone()); }
    public void m_128359_(String key, String v) { values.put(key, v); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * Other type ids give false here, where the game matches any stored tag id.
     */
    public boolean m_128425_(String key, int type) {
        Object v = values.get(key);
        return switch (type) {
            case TAG_ANY_NUMERIC -> v instanceof Number;
            case TAG_INT -> v instanceof Integer;
            case TAG_STRING -> v instanceof String;
            case TAG_LIST -> v instanceof ListTag;
            case TAG_COMPOUND -> v instanceof CompoundTag;
            default -> false;
        };
    }

    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public int[] m_128465_(String key) { return values.get(key) instanceof int[] a ? a.clone() : new int[0]; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type is ignored here, while the game gives an empty list when the stored elements have
     * another type.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Lists and int arrays stay shared with the original, while the game copies every nested
        // tag.
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
        return copy;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CompoundTag other) || other.values.size() != values.size()) return false;
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!Objects.deepEquals(e.getValue(), other.values.get(e.getKey()))) return false;
        }
        return true;
    }
    @Override public int hashCode() { return values.keySet().hashCode(); }
    @Override public String toString() { return values.toString(); }
}
