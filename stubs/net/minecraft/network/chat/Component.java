// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0], null); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args, null); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(null, new Object[0], text); }
}
