// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123769_ = new SimpleParticleType();
    public static final SimpleParticleType f_123777_ = new SimpleParticleType();
}
