// Stand-in (stubs/) for Patchouli's API: the book screen is not rebuilt.
package vazkii.patchouli.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public interface IPatchouliAPI {
    void openBookGUI(ServerPlayer player, ResourceLocation book);
}
