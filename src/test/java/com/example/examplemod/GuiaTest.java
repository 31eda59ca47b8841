/*
 * Checks the guide item tied to login. Posting a PlayerLoggedInEvent on the Forge bus gives a
 * fresh player one guide and a GOLD-styled chat line, and using the guide in the main hand on the
 * server records the maizmod:guia_mexa book as opened for that player. A second login gives
 * nothing even after the guide is gone, and a player already holding a guide in the off hand ends
 * login with a count of 1. Use against a ClientLevel still returns SUCCESS but opens nothing. The
 * bundled book.json must have a non-blank name and landing_text.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import vazkii.patchouli.api.PatchouliAPI;

class GuiaTest {
    /**
     * Reads the guide count that the login assertions check. The tests expect 1 after a first
     * login and 0 once the hand is emptied.
     */
    static int guias(ServerPlayer p) {
        return p.m_150109_().m_18947_(MexaMod.GUIA_MEXA.get());
    }

    /**
     * Fires the login event on the global Forge bus, so the mod's registered handler runs as it
     * would on a real login. Calling it twice on one player simulates a relog.
     */
    static void entrar(ServerPlayer p) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
    }

    @Test
    void alPrimerIngresoRecibeLaGuiaYAlUsarlaSeAbreElLibro() {
        ServerPlayer p = Anfitrion.jugador(Anfitrion.nivel());
        entrar(p);
        assertEquals(1, guias(p));
        // The message is matched by translation key and by a style list holding only GOLD, so
        // changing either colour or key fails here.
        MutableComponent m = (MutableComponent) p.lastMessage;
        assertEquals("item.maizmod.guia_mexa", m.key);
        assertEquals(List.of(ChatFormatting.GOLD), m.style);

        assertTrue(p.m_21205_().m_150930_(MexaMod.GUIA_MEXA.get()));
        Anfitrion.usar(p, InteractionHand.MAIN_HAND);
        // Opened books are recorded per player, and p must map to the maizmod:guia_mexa id.
        assertEquals(new ResourceLocation("maizmod", "guia_mexa"), ((PatchouliAPI.StandIn) PatchouliAPI.get()).opened.get(p));
    }

    @Test
    void soloElPrimerIngresoDaLaGuiaYEnElClienteNoAbre() throws Exception {
        ServerPlayer p = Anfitrion.jugador(Anfitrion.nivel());
        entrar(p);
        // Emptying the main hand and clearing lastMessage make a second grant visible: a new guide
        // would lift the count from 0, and a new message would leave lastMessage non-null.
        p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        p.lastMessage = null;
        entrar(p);
        assertEquals(0, guias(p), "el segundo ingreso no da otra aunque la haya tirado");
        assertNull(p.lastMessage);

        // A fresh player who already holds a guide in the off hand must end the login with a count
        // of exactly 1.
        ServerPlayer conGuia = Anfitrion.jugador(Anfitrion.nivel());
        conGuia.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MexaMod.GUIA_MEXA.get()));
        entrar(conGuia);
        assertEquals(1, guias(conGuia));

        ItemStack guia = new ItemStack(MexaMod.GUIA_MEXA.get());
        conGuia.m_21008_(InteractionHand.MAIN_HAND, guia);
        // Calling m_7203_ directly with a new ClientLevel takes the client path. The result is
        // still SUCCESS, but no book is recorded for conGuia.
        assertEquals(InteractionResult.SUCCESS, guia.m_41720_().m_7203_(new ClientLevel(), conGuia, InteractionHand.MAIN_HAND).m_19089_());
        assertFalse(((PatchouliAPI.StandIn) PatchouliAPI.get()).opened.containsKey(conGuia));

        // Only the non-blank name and landing_text strings are checked; no other field of
        // book.json is read.
        try (var in = getClass().getClassLoader().getResourceAsStream("data/maizmod/patchouli_books/guia_mexa/book.json")) {
            JsonObject libro = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
            assertFalse(libro.get("name").getAsString().isBlank());
            assertFalse(libro.get("landing_text").getAsString().isBlank());
        }
    }
}
