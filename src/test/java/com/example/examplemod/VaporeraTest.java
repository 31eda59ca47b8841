/*
 * Tests the VAPORERA block that sits at ARRIBA, on top of a FogonTest fogon at P. Clicking with
 * water (Items.f_42447_ or a JARRA use) fills it, and clicking with raw tamales puts in the whole
 * stack. The tests expect 100 ticks with a fogon below to cook the stack all at once and use up
 * the water. An empty hand then takes the stack back out, and breaking the block drops whatever it
 * holds. Ticks with no fogon below, or with no water, must not cook anything.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class VaporeraTest {
    /**
     * ARRIBA is P moved up by one, the spot directly over the fogon.
     */
    static final BlockPos P = FogonTest.P, ARRIBA = P.m_7494_();

    /**
     * Puts the given stack in the main hand and clicks the vaporera, replacing whatever the hand
     * held before.
     */
    static void clic(ServerPlayer player, ItemStack mano) {
        player.m_21008_(InteractionHand.MAIN_HAND, mano);
        Anfitrion.clic(player, ARRIBA);
    }

    @Test
    void sobreElFogonConAguaCueceLosTamalesDeUnaVez() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        FogonBlockEntity fogon = FogonTest.fogon(level, P);
        FogonTest.meter(player, MexaMod.TORTILLA_CRUDA_AZUL.get(), 2);
        // Putting the VAPORERA_ITEM in through FogonTest.meter is expected to place the block
        // above and drop the two tortillas already in the fogon, leaving its slots as
        // FogonTest.de() with no items.
        FogonTest.meter(player, MexaMod.VAPORERA_ITEM.get(), 1);
        assertTrue(level.m_8055_(ARRIBA).m_60713_(MexaMod.VAPORERA.get()));
        assertEquals(2, Anfitrion.tirados(level, MexaMod.TORTILLA_CRUDA_AZUL.get()));
        assertEquals(FogonTest.de(), FogonTest.ranuras(fogon.getHandler()));

        VaporeraBlockEntity v = (VaporeraBlockEntity) level.m_7702_(ARRIBA);
        clic(player, new ItemStack(Items.f_42447_));
        assertTrue(v.hasWater());
        // Filling with the Items.f_42447_ stack must put one Items.f_42446_ into the player's
        // inventory.
        assertEquals(1, player.m_150109_().m_18947_(Items.f_42446_));
        clic(player, new ItemStack(MexaMod.TAMAL_VERDE_CRUDO.get(), 10));
        // All ten tamales leave the hand in one click.
        assertTrue(player.m_21205_().m_41619_());
        FogonTest.ticks(level, 100);
        assertFalse(v.hasWater());
        // The hand is empty after the ten tamales went in, so this click takes out all ten cooked
        // ones.
        Anfitrion.clic(player, ARRIBA);
        assertEquals(10, player.m_150109_().m_18947_(MexaMod.TAMAL_VERDE_COCIDO.get()));
        ItemStack ultimoUso = new ItemStack(MexaMod.JARRA.get());
        JarraItem.setUsos(ultimoUso, 1);
        // A JARRA with one use left fills the vaporera and becomes JARRA_VACIA.
        clic(player, ultimoUso);
        assertTrue(v.hasWater());
        assertTrue(player.m_21205_().m_150930_(MexaMod.JARRA_VACIA.get()));
        clic(player, new ItemStack(MexaMod.TAMAL_VERDE_CRUDO.get(), 4));
        player.f_8941_.destroyBlock(ARRIBA);
        // Breaking the block before any ticks pass drops the four tamales still raw.
        assertEquals(4, Anfitrion.tirados(level, MexaMod.TAMAL_VERDE_CRUDO.get()));
    }

    @Test
    void sinAguaOSinFogonNoCueceYAlRomperlaSueltaLoQueTiene() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        Inventory inv = player.m_150109_();
        FogonTest.fogon(level, P);
        // Placed directly, with no water, so the 100 ticks below must leave the tamales raw.
        level.m_7731_(ARRIBA, MexaMod.VAPORERA.get().m_49966_(), 3);
        clic(player, new ItemStack(MexaMod.TAMAL_ROJO_CRUDO.get(), 5));
        FogonTest.ticks(level, 100);
        player.m_20260_(true);
        Anfitrion.clic(player, ARRIBA);
        // After 100 ticks without water, all five come back raw and none cooked.
        assertEquals(5, inv.m_18947_(MexaMod.TAMAL_ROJO_CRUDO.get()));
        assertEquals(0, inv.m_18947_(MexaMod.TAMAL_ROJO_COCIDO.get()));
        player.m_20260_(false);

        ItemStack jarra = new ItemStack(MexaMod.JARRA.get());
        JarraItem.setUsos(jarra, 3);
        clic(player, jarra);
        Anfitrion.clic(player, ARRIBA);
        // Starting from 3 uses, the first click fills the vaporera; the second, while it is
        // already full, takes no use, so 2 uses remain.
        assertEquals(2, JarraItem.getUsos(player.m_21205_()));
        clic(player, new ItemStack(MexaMod.TAMAL_ROJO_CRUDO.get(), 5));
        player.f_8941_.destroyBlock(P);
        VaporeraBlockEntity v = (VaporeraBlockEntity) level.m_7702_(ARRIBA);
        // With the fogon broken below, 100 ticks must not cook.
        FogonTest.ticks(level, 100);
        assertFalse(v.hasCooked());
        FogonTest.fogon(level, P);
        // After a fogon is set back, 99 ticks are still not enough, so the earlier ticks without a
        // fogon did not count; the 100th tick cooks.
        FogonTest.ticks(level, 99);
        assertFalse(v.hasCooked());
        FogonTest.ticks(level, 1);
        clic(player, new ItemStack(MexaMod.TAMAL_ROJO_CRUDO.get(), 3));
        // A vaporera holding cooked tamales must not take more, so all three stay in hand.
        assertEquals(3, player.m_21205_().m_41613_());
        player.f_8941_.destroyBlock(ARRIBA);
        // Breaking it drops the five cooked tamales.
        assertEquals(5, Anfitrion.tirados(level, MexaMod.TAMAL_ROJO_COCIDO.get()));
    }
}
