// Stand-in (stubs/) for Patchouli's API: the book screen is not rebuilt. Opening a book checks that its
// data file exists and sets "use_resource_pack": true, as Patchouli 1.20 loads books, and records which book each
// player opened.
package vazkii.patchouli.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PatchouliAPI {
    public static class StandIn implements IPatchouliAPI {
        public final Map<ServerPlayer, ResourceLocation> opened = new HashMap<>();

        @Override public void openBookGUI(ServerPlayer player, ResourceLocation book) {
            String file = "data/" + book.m_135827_() + "/patchouli_books/" + book.m_135815_() + "/book.json";
            JsonElement flag;
            try (var in = PatchouliAPI.class.getClassLoader().getResourceAsStream(file)) {
                if (in == null) {
                    throw new IllegalArgumentException("Book " + book + " does not exist");
                }
                flag = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().get("use_resource_pack");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (flag == null || !flag.getAsBoolean()) {
                throw new IllegalArgumentException("Book " + book + " has use_resource_pack set to false");
            }
            // Patchouli sends the player's client a packet to open the screen; here nothing
            // reaches the client.
            opened.put(player, book);
        }
    }

    private static final IPatchouliAPI INSTANCE = new StandIn();

    public static IPatchouliAPI get() { return INSTANCE; }
}
