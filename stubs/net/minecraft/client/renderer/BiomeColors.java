// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.FoliageColor;

/** There are no biomes here: every place has the default foliage tint. */
public class BiomeColors {
    public static int m_108804_(BlockAndTintGetter level, BlockPos pos) { return FoliageColor.m_46113_(); }
}
