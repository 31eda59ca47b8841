// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.material;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState m_76145_() { return defaultState; }
}
