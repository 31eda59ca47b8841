// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** With no crop-growth listeners, the hooks answer as the game does: the default. */
public class ForgeHooks {
    public static boolean onCropsGrowPre(Level level, BlockPos pos, BlockState state, boolean def) { return def; }

    public static void onCropsGrowPost(Level level, BlockPos pos, BlockState state) {
    }
}
