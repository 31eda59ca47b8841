// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283774_ = new MapColor();
    public static final MapColor f_283824_ = new MapColor();
    public static final MapColor f_283906_ = new MapColor();
    public static final MapColor f_283915_ = new MapColor();
    public static final MapColor f_283947_ = new MapColor();
}
