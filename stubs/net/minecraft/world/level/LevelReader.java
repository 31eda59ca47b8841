// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    /**
     * Always true here; Forge checks that nearby chunks are loaded.
     */
    default boolean isAreaLoaded(BlockPos center, int range) { return true; }
}
