// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid() {};
    public static final FlowingFluid f_76193_ = new FlowingFluid();
}
