// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

/**
 * Nothing to note.
 */
public interface BlockAndTintGetter extends BlockGetter {
    int m_45524_(BlockPos pos, int skyDarken);
    boolean m_45527_(BlockPos pos);
}
