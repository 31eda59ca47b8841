// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level;

public class ClipContext {
    /** NONE passes through fluids, SOURCE_ONLY stops at a source. */
    public enum Fluid { NONE, SOURCE_ONLY }
}
