// Stand-in (stubs/) for Minecraft 1.20.1 client rendering: it draws nothing, it only records what it is given.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType();
    private static final RenderType CUTOUT_MIPPED = new RenderType();

    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110457_() { return CUTOUT_MIPPED; }
}
