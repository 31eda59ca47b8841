// Stand-in (stubs/) for Patchouli's API: the book screen is not rebuilt. Opening a book checks that its
// data file exists, as Patchouli finds books, and records which book each player opened.
package vazkii.patchouli.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PatchouliAPI {
    public static class StandIn implements IPatchouliAPI {
        public final Map<ServerPlayer, ResourceLocation> opened = new HashMap<>();

        @Override public void openBookGUI(ServerPlayer player, ResourceLocation book) {
            String file = "data/" + book.m_135827_() + "/patchouli_books/" + book.m_135815_() + "/book.json";
            if (PatchouliAPI.class.getClassLoader().getResource(file) == null) {
                throw new IllegalArgumentException("Book " + book + " does not exist");
            }
            opened.put(player, book);
        }
    }

    private static final IPatchouliAPI INSTANCE = new StandIn();

    public static IPatchouliAPI get() { return INSTANCE; }
}
