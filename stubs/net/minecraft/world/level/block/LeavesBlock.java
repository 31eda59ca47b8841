// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No distance or persistent properties, unlike Minecraft's leaves.
 */
public class LeavesBlock extends Block {
    public LeavesBlock(BlockBehaviour.Properties properties) { super(properties); }
}
