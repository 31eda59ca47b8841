/*
 * Drives the metate block with player clicks. A click holding nixtamal or dried cacao loads one
 * item from the stack and sets the CONTENT state. Each click with the metlapil in the off hand
 * grinds, and eight grinds drop eight dough items, reset CONTENT to EMPTY and cost the metlapil
 * eight damage. The tests also check that an empty metate returns PASS without damage, that the
 * f_35937_ ability flag spares the metlapil, that a m_20260_ click with empty hands drops the
 * loaded item, and how the top item handler accepts input.
 */
package com.example.examplemod;

import static com.example.examplemod.MexaMod.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

class MetateTest {
    static final BlockPos POS = new BlockPos(0, 64, 2);
    ServerLevel l = Anfitrion.nivel();
    ServerPlayer p = Anfitrion.jugador(l);
    /**
     * The tests read damage from this field after moler has put it in the off hand.
     */
    ItemStack metlapil = new ItemStack(METLAPIL.get());

    /**
     * JUnit makes a new instance per test, so each test gets its own level with the metate already
     * placed at POS.
     */
    MetateTest() {
        l.m_7731_(POS, METATE.get().m_49966_(), 3);
    }

    MetateBlock.Contenido contenido() {
        return l.m_8055_(POS).m_61143_(MetateBlock.CONTENT);
    }

    void moler(int veces) {
        // The metlapil goes in the off hand so the main hand keeps whatever the test put there.
        // Calling moler(0) only equips it.
        p.m_21008_(OFF_HAND, metlapil);
        for (int i = 0; i < veces; i++) Anfitrion.clic(p, POS);
    }

    @Test
    void elMetateMueleNixtamalEnMasa() {
        p.m_21008_(MAIN_HAND, new ItemStack(NIXTAMAL_LAVADO_AZUL.get(), 3));
        Anfitrion.clic(p, POS);
        // Loading takes one item from the 3-stack and hands the player one Items.f_42446_.
        assertEquals(2, p.m_21205_().m_41613_());
        assertEquals(1, p.m_150109_().m_18947_(Items.f_42446_));
        assertEquals(MetateBlock.Contenido.AZUL, contenido());

        moler(8);
        // Eight grinds finish one load: 8 dough items dropped, CONTENT back to EMPTY, and damage
        // at 8.
        assertEquals(8, Anfitrion.tirados(l, MASA_CRUDA_AZUL.get()));
        assertEquals(MetateBlock.Contenido.EMPTY, contenido());
        assertEquals(8, metlapil.m_41773_());
    }

    @Test
    void vacioNoMueleEnCreativoNoGastaYConShiftSueltaLoQueTiene() {
        moler(0);
        // With nothing loaded, a grinding click returns PASS and the metlapil stays at damage 0.
        assertEquals(InteractionResult.PASS, Anfitrion.clic(p, POS));
        assertEquals(0, metlapil.m_41773_());

        // With f_35937_ set, a full eight-grind cacao load still yields 8 MASA_CACAO, but the
        // metlapil stays at damage 0.
        p.m_150110_().f_35937_ = true;
        p.m_21008_(MAIN_HAND, new ItemStack(CACAO_SECO.get()));
        Anfitrion.clic(p, POS);
        assertEquals(MetateBlock.Contenido.CACAO, contenido());
        moler(8);
        assertEquals(8, Anfitrion.tirados(l, MASA_CACAO.get()));
        assertEquals(0, metlapil.m_41773_());

        p.m_21008_(MAIN_HAND, new ItemStack(NIXTAMAL_LAVADO_CRIOLLA.get()));
        Anfitrion.clic(p, POS);
        p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        p.m_21008_(OFF_HAND, ItemStack.f_41583_);
        // With m_20260_(true) and both hands empty, a click drops the one loaded item and empties
        // the metate.
        p.m_20260_(true);
        Anfitrion.clic(p, POS);
        assertEquals(1, Anfitrion.tirados(l, NIXTAMAL_LAVADO_CRIOLLA.get()));
        assertEquals(MetateBlock.Contenido.EMPTY, contenido());

        MetateBlockEntity be = (MetateBlockEntity) l.m_7702_(POS);
        // The top-side handler refuses Items.f_42416_ whole. From 3 nixtamal it takes 1 and
        // returns 2, leaving slot 0 holding a single item.
        IItemHandler tolva = be.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        assertEquals(1, tolva.insertItem(0, new ItemStack(Items.f_42416_), false).m_41613_());
        assertEquals(2, tolva.insertItem(0, new ItemStack(NIXTAMAL_LAVADO_AZUL.get(), 3), false).m_41613_());
        assertEquals(1, be.getInv().getStackInSlot(0).m_41613_());
    }
}
