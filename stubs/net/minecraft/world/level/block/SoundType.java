// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, unlike Minecraft's SoundType.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56740_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56745_ = new SoundType();
    public static final SoundType f_56758_ = new SoundType();
    public static final SoundType f_271215_ = new SoundType();
}
