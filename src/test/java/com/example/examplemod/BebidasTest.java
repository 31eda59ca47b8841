/*
 * Tests the drinks. Atole fills food and leaves a clay cup. Xocolatl gives its effect only on a
 * server level, is not used up by a creative player or by a drinker that is not a player, and adds
 * no tooltip lines.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class BebidasTest {

    @Test
    void beberAtoleLlenaLaComidaYDejaLaTaza() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer p = Anfitrion.jugador(level);
        p.m_36324_().m_38705_(10);
        Item atole = MexaMod.ATOLE_ELOTE.get();
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(atole, 2));
        Anfitrion.usar(p, InteractionHand.MAIN_HAND);
        // Using the item starts the drink, and calling m_5922_ on the stack in use finishes it at
        // once without ticking.
        atole.m_5922_(p.m_21211_(), level, p);
        // Food goes from 10 to 16, so atole adds 6; the stack drops from 2 to 1 and one cup goes
        // into the inventory.
        assertEquals(16, p.m_36324_().m_38702_());
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(1, p.m_150109_().m_18947_(MexaMod.TAZA_BARRO.get()));
    }

    @Test
    void xocolatlDaSuEfectoYEnCreativoNoSeGasta() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer p = Anfitrion.jugador(level);
        p.m_150110_().f_35937_ = true;
        Item xoco = MexaMod.XOCOLATL.get();
        ItemStack s = new ItemStack(xoco, 2);
        // On a ClientLevel nothing is applied.
        xoco.m_5922_(s, new ClientLevel(), p);
        assertNull(p.m_21124_(MobEffects.f_19600_), "el efecto solo se da en el servidor");
        xoco.m_5922_(s, level, p);
        MobEffectInstance e = p.m_21124_(MobEffects.f_19600_);
        // The effect must have the values 200 and 1.
        assertEquals(200, e.m_19557_());
        assertEquals(1, e.m_19564_());
        // In creative both items stay and no cup is given.
        assertEquals(2, s.m_41613_());
        assertEquals(0, p.m_150109_().m_18947_(MexaMod.TAZA_BARRO.get()));
        // Otro ser vivo que no es jugador no la gasta.
        assertEquals(2, xoco.m_5922_(s, level, new Pig(EntityType.f_20510_, level)).m_41613_());

        List<Component> tip = new ArrayList<>();
        xoco.m_7373_(s, level, tip, null);
        assertTrue(tip.isEmpty());
        assertEquals("item.maizmod.xocolatl", xoco.m_5671_(s));
    }
}
