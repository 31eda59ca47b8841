/*
 * Checks the mod's weapons against their stats and their use. mod() reads the single main-hand
 * modifier of one attribute from a sword. lanzados() collects every thrown YaomitlArrowEntity
 * within 1000 blocks of the origin. Each test starts from Anfitrion.nivel(), which also guarantees
 * the one-time mod load.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.projectile.AbstractArrow.Pickup;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;

class ArmasTest {

    static double mod(Item arma, Attribute a) {
        // Takes only the first modifier, which is enough because each blade has one entry per
        // attribute.
        return ((SwordItem) arma).m_7167_(EquipmentSlot.MAINHAND).get(a).iterator().next().m_22218_();
    }

    static List<YaomitlArrowEntity> lanzados(Level nivel) {
        return nivel.m_6443_(YaomitlArrowEntity.class, new AABB(-1e3, -1e3, -1e3, 1e3, 1e3, 1e3), e -> true);
    }

    @Test
    void lasArmasPeganSegunSuTierYSeGastanAlGolpear() {
        var nivel = Anfitrion.nivel();
        Item machete = MexaMod.MACHETE.get(), tecpatl = MexaMod.TECPATL.get(), macuahuitl = MexaMod.MACUAHUITL.get();
        // The .5 values only survive through CustomBladeItem's float damage; an int-based
        // SwordItem would have truncated them.
        assertEquals(8.5, mod(machete, f_22281_));
        // The speed is compared with a tolerance because it is stored as a float and read back as
        // a double.
        assertEquals(-2.4, mod(machete, f_22283_), 1e-6);
        assertEquals(10.5, mod(tecpatl, f_22281_));
        assertEquals(-1.8, mod(tecpatl, f_22283_), 1e-6);
        assertEquals(5.5, mod(macuahuitl, f_22281_));
        assertSame(ModToolTiers.OBSIDIAN, ((SwordItem) macuahuitl).m_43314_());
        // A fresh stack reports 250 for the machete and 750 for the tecpatl through m_41776_.
        assertEquals(250, new ItemStack(machete).m_41776_());
        assertEquals(750, new ItemStack(tecpatl).m_41776_());
        // m_6832_ has to accept a FRAGMENTO_OBSIDIANA stack for the tecpatl.
        assertTrue(tecpatl.m_6832_(new ItemStack(tecpatl), new ItemStack(MexaMod.FRAGMENTO_OBSIDIANA.get())));

        ServerPlayer jugador = Anfitrion.jugador(nivel);
        var cerdo = EntityType.f_20510_.m_20615_(nivel);
        // A single m_7579_ hit on a pig with any of the three blades raises m_41773_ on its stack
        // to exactly 1.
        for (Item arma : List.of(machete, tecpatl, macuahuitl)) {
            ItemStack s = new ItemStack(arma);
            jugador.m_21008_(MAIN_HAND, s);
            arma.m_7579_(s, cerdo, jugador);
            assertEquals(1, s.m_41773_(), arma.toString());
        }
    }

    @Test
    void laHojaSoloModificaLaManoPrincipalUnaVezPorAtributo() {
        Anfitrion.nivel();
        for (Item hoja : List.of(MexaMod.MACHETE.get(), MexaMod.TECPATL.get())) {
            // Exactly two main-hand entries and none for the off hand, which confirms the slot
            // check in CustomBladeItem.
            assertEquals(2, ((SwordItem) hoja).m_7167_(EquipmentSlot.MAINHAND).size());
            assertTrue(((SwordItem) hoja).m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        }
    }

    @Test
    void elYaomitlSeLanzaHaciaDondeMiraYRegresaAlRecogerlo() {
        var nivel = Anfitrion.nivel();
        ServerPlayer jugador = Anfitrion.jugador(nivel);
        // The angles of 120 and -20 keep the aim off the axes, so the direction check below is a
        // real test.
        jugador.m_146922_(120);
        jugador.m_146926_(-20);
        Item yaomitl = MexaMod.YAOMITL.get();
        jugador.m_21008_(MAIN_HAND, new ItemStack(yaomitl, 2));
        Anfitrion.usar(jugador, MAIN_HAND);
        // Throwing one of two leaves 1. Picking the yaomitl back up with m_6123_ brings the count
        // to 2 and removes the entity.
        assertEquals(1, jugador.m_21205_().m_41613_());
        YaomitlArrowEntity lanzado = lanzados(nivel).get(0);
        assertSame(jugador, lanzado.m_19749_());
        assertTrue(lanzado.m_20184_().normalize().dot(jugador.m_20154_()) > 0.99);
        lanzado.m_6123_(jugador);
        assertEquals(2, jugador.m_150109_().m_18947_(yaomitl));
        assertTrue(lanzados(nivel).isEmpty());
    }

    @Test
    void enCreativoElYaomitlNoSeGastaYFueraSeAcaba() {
        var nivel = Anfitrion.nivel();
        ServerPlayer jugador = Anfitrion.jugador(nivel);
        // With the flag set, the stack stays at 1 and the arrow can only be picked up in creative.
        // Once the flag is cleared, the next throw empties the stack, leaving two entities.
        jugador.m_150110_().f_35937_ = true;
        jugador.m_21008_(MAIN_HAND, new ItemStack(MexaMod.YAOMITL.get()));
        Anfitrion.usar(jugador, MAIN_HAND);
        assertEquals(1, jugador.m_21205_().m_41613_());
        assertEquals(Pickup.CREATIVE_ONLY, lanzados(nivel).get(0).f_36705_);

        jugador.m_150110_().f_35937_ = false;
        Anfitrion.usar(jugador, MAIN_HAND);
        assertTrue(jugador.m_21205_().m_41619_());
        assertEquals(2, lanzados(nivel).size());
    }

    @Test
    void alUsarElChimalliElJugadorBloquea() {
        var nivel = Anfitrion.nivel();
        ServerPlayer jugador = Anfitrion.jugador(nivel);
        Item chimalli = MexaMod.CHIMALLI.get();
        ItemStack escudo = new ItemStack(chimalli);
        jugador.m_21008_(MAIN_HAND, escudo);
        // The "blocking" property reads 1 only while the player is using that very stack; it reads
        // 0 before use, for another stack of the same item, and for a null entity.
        var bloqueo = ItemProperties.getProperty(chimalli, new ResourceLocation("blocking"));
        assertEquals(0f, bloqueo.m_142187_(escudo, null, jugador, 0));
        Anfitrion.usar(jugador, MAIN_HAND);
        assertSame(escudo, jugador.m_21211_());
        assertEquals(UseAnim.BLOCK, chimalli.m_6164_(escudo));
        assertEquals(1f, bloqueo.m_142187_(escudo, null, jugador, 0));
        assertEquals(0f, bloqueo.m_142187_(new ItemStack(chimalli), null, jugador, 0));
        assertEquals(0f, bloqueo.m_142187_(escudo, null, null, 0));
    }
}
