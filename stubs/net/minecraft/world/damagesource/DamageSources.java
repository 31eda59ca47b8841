// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource inFire = new DamageSource("inFire");

    public DamageSource m_269387_() { return inFire; }
}
