// Stand-in (stubs/) for Minecraft 1.20.1 client rendering: it draws nothing, it only records what it is given.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft m_91087_() { return INSTANCE; }

    public ItemRenderer m_91291_() { return itemRenderer; }
}
