// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** Opens the provider's menu on the player (the client screen is not rebuilt). */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // The window id is always 1 here, where the game takes the player's next container id.
        player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player);
    }
}
