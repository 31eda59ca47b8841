// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

public class LiquidBlock extends Block {
    /**
     * The fluid argument is dropped; Minecraft's LiquidBlock keeps it.
     */
    public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) { super(properties); }
}
