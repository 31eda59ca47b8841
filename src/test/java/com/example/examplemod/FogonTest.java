/*
 * Drives the fogon block entity through player clicks and level ticks. Clicking P with an item
 * puts it into slots of at most 16, clicking with an empty hand gives everything back, and 100
 * ticks cook the contents. A pig standing on the fogon gets hurt, while a vaporera above stops
 * both intake and cooking. The tests also render the slots and copy the saved state into a second
 * fogon.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

class FogonTest {
    /**
     * Every meter click goes to P, so the fogon under test must be placed there.
     */
    static final BlockPos P = new BlockPos(3, 64, 3);

    static FogonBlockEntity fogon(ServerLevel level, BlockPos pos) {
        level.m_7731_(pos, MexaMod.FOGON.get().m_49966_(), 3);
        return (FogonBlockEntity) level.m_7702_(pos);
    }

    /**
     * Replaces the main hand with n of the item and clicks the top of P.
     */
    static void meter(ServerPlayer player, Item item, int n) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, n));
        Anfitrion.clic(player, P);
    }

    static void ticks(ServerLevel level, int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    /** Las 4 ranuras como "cuenta item", y lo esperado en pares item, cuenta (lo demas vacio). */
    static List<String> ranuras(ItemStackHandler inv) {
        // Compares the four slots by their toString text.
        return IntStream.range(0, 4).mapToObj(i -> inv.getStackInSlot(i).toString()).toList();
    }

    static List<String> de(Object... v) {
        // de takes item and count pairs, one pair per slot, and leaves the rest empty; for
        // example, de(x, 16) gives slot 0 x16 and three empty slots, and de() gives four empty
        // slots.
        return IntStream.range(0, 4).mapToObj(i -> 2 * i < v.length ? new ItemStack((Item) v[2 * i], (int) v[2 * i + 1]) : ItemStack.f_41583_)
                .map(ItemStack::toString).toList();
    }

    @SuppressWarnings("unchecked")
    @Test
    void cuecePorRanuraLoDibujaYDevuelveTodoConLaManoVacia() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        FogonBlockEntity f = fogon(level, P);
        ItemStackHandler inv = f.getHandler();
        // Twenty elotes split into 16 and 4 across slots 0 and 1, and the hand is emptied.
        meter(player, MexaMod.ELOTE_AZUL.get(), 20);
        assertTrue(player.m_21205_().m_41619_());
        // The contents are still raw at 99 ticks and cooked at 100, so cooking takes exactly 100
        // ticks.
        ticks(level, 99);
        assertEquals(de(MexaMod.ELOTE_AZUL.get(), 16, MexaMod.ELOTE_AZUL.get(), 4), ranuras(inv));
        ticks(level, 1);
        assertEquals(de(MexaMod.ELOTE_AZUL_COCIDO.get(), 16, MexaMod.ELOTE_AZUL_COCIDO.get(), 4), ranuras(inv));

        var dibujados = Minecraft.m_91087_().m_91291_().rendered;
        dibujados.clear();
        PoseStack pose = new PoseStack();
        ((BlockEntityRendererProvider<FogonBlockEntity>) Anfitrion.MOD.renderers.blockEntityRenderers.get(MexaMod.FOGON_BE.get()))
                .m_173570_(new BlockEntityRendererProvider.Context()).m_6922_(f, 0, pose, null, 0, 0);
        assertEquals(List.of(inv.getStackInSlot(0), inv.getStackInSlot(1)), dibujados);
        assertTrue(pose.clear());

        // An empty-hand click returns all 20 cooked elotes and clears the slots.
        Anfitrion.clic(player, P);
        assertEquals(20, player.m_150109_().m_18947_(MexaMod.ELOTE_AZUL_COCIDO.get()));
        assertEquals(de(), ranuras(inv));
    }

    @Test
    void aceptaSoloLoQueCueceHasta16PorRanuraYQuemaAlQueSeSube() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        ItemStackHandler inv = fogon(level, P).getHandler();
        // Serrano is not accepted, so the hand keeps 3 and the slots stay empty.
        meter(player, MexaMod.SERRANO.get(), 3);
        assertEquals(3, player.m_21205_().m_41613_());
        assertEquals(de(), ranuras(inv));
        meter(player, MexaMod.TORTILLA_CRUDA_CRIOLLA.get(), 2);
        meter(player, MexaMod.GRANOS_SECOS_PALOMERO.get(), 5);
        // The tortillas and granos take slots 0 and 1, the elotes fill slots 2 and 3 with 16 each,
        // and 32 of the 64 stay in the hand.
        meter(player, MexaMod.ELOTE_CRIOLLA.get(), 64);
        assertEquals(32, player.m_21205_().m_41613_());

        Pig cerdo = new Pig(EntityType.f_20510_, level);
        cerdo.m_6034_(3.5, 65, 3.5);
        level.m_7967_(cerdo);
        // After two ticks the pig's m_21223_ reads 18.
        ticks(level, 2);
        assertEquals(18, cerdo.m_21223_());
        ticks(level, 98);
        Item elote = MexaMod.ELOTE_CRIOLLA_COCIDO.get();
        assertEquals(de(MexaMod.TORTILLA_COCIDA_CRIOLLA.get(), 2, MexaMod.PALOMITAS.get(), 5, elote, 16, elote, 16), ranuras(inv));

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        Anfitrion.clic(player, P);
        assertEquals(32, player.m_150109_().m_18947_(elote));
        meter(player, MexaMod.ELOTE_AZUL.get(), 4);
        // With a vaporera placed on top, a further click is refused (4 stay in the hand) and the 4
        // already inside don't cook in 100 ticks.
        level.m_7731_(P.m_7494_(), MexaMod.VAPORERA.get().m_49966_(), 3);
        meter(player, MexaMod.ELOTE_AZUL.get(), 4);
        assertEquals(4, player.m_21205_().m_41613_());
        ticks(level, 100);
        assertEquals(de(MexaMod.ELOTE_AZUL.get(), 4), ranuras(inv));
        // Breaking the fogon drops what is inside it.
        player.f_8941_.destroyBlock(P);
        assertEquals(4, Anfitrion.tirados(level, MexaMod.ELOTE_AZUL.get()));
    }

    @Test
    void loQueGuardaYSusTiemposSobrevivenAlNbt() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        FogonBlockEntity a = fogon(level, P);
        meter(player, MexaMod.TORTILLA_CRUDA_AZUL.get(), 4);
        // After 60 ticks the saved data is loaded into a second fogon, which needs only 40 more
        // ticks, so cooking progress carries over with the contents.
        ticks(level, 60);
        FogonBlockEntity b = fogon(level, P.m_7494_().m_7494_());
        b.m_142466_(a.m_187482_());
        ticks(level, 40);
        assertEquals(de(MexaMod.TORTILLA_COCIDA_AZUL.get(), 4), ranuras(b.getHandler()));
    }
}
