// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.sounds;

/**
 * These events carry no sound location or range, unlike the game's registered sounds.
 */
public class SoundEvents {
    public static final SoundEvent f_11669_ = new SoundEvent();
    public static final SoundEvent f_11713_ = new SoundEvent();
    public static final SoundEvent f_11719_ = new SoundEvent();
    public static final SoundEvent f_11778_ = new SoundEvent();
    public static final SoundEvent f_11781_ = new SoundEvent();
    public static final SoundEvent f_11838_ = new SoundEvent();
    public static final SoundEvent f_11871_ = new SoundEvent();
    public static final SoundEvent f_11907_ = new SoundEvent();
    public static final SoundEvent f_11937_ = new SoundEvent();
    public static final SoundEvent f_11998_ = new SoundEvent();
    public static final SoundEvent f_12019_ = new SoundEvent();
    public static final SoundEvent f_12446_ = new SoundEvent();
    public static final SoundEvent f_12457_ = new SoundEvent();
}
