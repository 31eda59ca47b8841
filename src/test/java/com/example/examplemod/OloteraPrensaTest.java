/*
 * Tests two single-click blocks. The olotera turns one cob from the held stack into 12 grains of
 * the matching kind plus a shelled cob, and the prensa turns one dough into one raw tortilla.
 * Items a block does not accept return PASS and stay in hand. With the f_35937_ flag set the cob
 * is kept, and with a full inventory the olotera's output is dropped into the level.
 */
package com.example.examplemod;

import static com.example.examplemod.MexaMod.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

class OloteraPrensaTest {
    static final BlockPos POS = new BlockPos(0, 64, 2);
    ServerLevel l = Anfitrion.nivel();
    ServerPlayer p = Anfitrion.jugador(l);

    /**
     * Replaces the block at POS on every call, so a test can switch blocks between clicks; n sets
     * the held stack size.
     */
    InteractionResult clic(RegistryObject<Block> bloque, RegistryObject<Item> item, int n) {
        l.m_7731_(POS, bloque.get().m_49966_(), 3);
        p.m_21008_(MAIN_HAND, new ItemStack(item.get(), n));
        return Anfitrion.clic(p, POS);
    }

    int hay(RegistryObject<Item> item) {
        return p.m_150109_().m_18947_(item.get());
    }

    @Test
    void laOloteraDesgranaLaMazorca() {
        // One of the two cobs is used, giving 12 GRANOS_CRIOLLO and 1 MAZORCA_DESGRANADA and
        // leaving 1 MAZORCA_CRIOLLA.
        clic(OLOTERA, MAZORCA_CRIOLLA, 2);
        assertEquals(12, hay(GRANOS_CRIOLLO));
        assertEquals(1, hay(MAZORCA_DESGRANADA));
        assertEquals(1, hay(MAZORCA_CRIOLLA));
    }

    @Test
    void laOloteraDaSegunLaMazorcaNoGastaEnCreativoYTiraLoQueNoCabe() {
        // The output follows the cob: a dry blue cob gives dry grains and MAZORCA_DESGRANADA_SECA,
        // while an elote gives GRANOS_AZUL_ELOTE.
        clic(OLOTERA, MAZORCA_SECA_AZUL, 1);
        assertEquals(12, hay(GRANOS_SECOS_AZUL));
        assertEquals(1, hay(MAZORCA_DESGRANADA_SECA));
        clic(OLOTERA, ELOTE_AZUL, 1);
        assertEquals(12, hay(GRANOS_AZUL_ELOTE));
        assertEquals(InteractionResult.PASS, clic(OLOTERA, SERRANO, 3));
        assertEquals(3, hay(SERRANO));

        // With f_35937_ set, the cob is not spent but the 12 grains are still given.
        p.m_150110_().f_35937_ = true;
        clic(OLOTERA, MAZORCA_AZUL, 1);
        assertEquals(1, hay(MAZORCA_AZUL));
        assertEquals(12, hay(GRANOS_AZUL));

        p.m_150110_().f_35937_ = false;
        // Slots 1 to 35 are filled with full salt stacks, so the outputs find no room and are
        // dropped into the level instead.
        for (int i = 1; i < 36; i++) p.m_150109_().m_6836_(i, new ItemStack(SAL.get(), 64));
        clic(OLOTERA, MAZORCA_CRIOLLA, 2);
        assertEquals(12, Anfitrion.tirados(l, GRANOS_CRIOLLO.get()));
        assertEquals(1, Anfitrion.tirados(l, MAZORCA_DESGRANADA.get()));
    }

    @Test
    void laPrensaAplastaLaMasaEnTortilla() {
        clic(PRENSA, MASA_CRUDA_CRIOLLA, 3);
        assertEquals(1, hay(TORTILLA_CRUDA_CRIOLLA));
        assertEquals(2, hay(MASA_CRUDA_CRIOLLA));
    }

    @Test
    void laPrensaSoloTomaMasa() {
        clic(PRENSA, MASA_CRUDA_AZUL, 1);
        assertEquals(1, hay(TORTILLA_CRUDA_AZUL));
        // The prensa refuses grains, returning PASS and leaving all 4 in hand.
        assertEquals(InteractionResult.PASS, clic(PRENSA, GRANOS_AZUL, 4));
        assertEquals(4, hay(GRANOS_AZUL));
    }
}
