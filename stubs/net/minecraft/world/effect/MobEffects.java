// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
}
