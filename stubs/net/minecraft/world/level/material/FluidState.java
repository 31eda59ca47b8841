// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Only full sources are kept here: water, or nothing. */
public class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) { this.fluid = fluid; }

    public boolean m_76178_() { return fluid == Fluids.EMPTY; }
    public boolean m_76170_() { return !m_76178_(); }
    /**
     * Only the water tag is known here, so any other tag gives false.
     */
    public boolean m_205070_(TagKey<Fluid> tag) { return tag == FluidTags.f_13131_ && fluid == Fluids.f_76193_; }
    public BlockState m_76188_() { return (m_76178_() ? Blocks.f_50016_ : Blocks.f_49990_).m_49966_(); }
}
