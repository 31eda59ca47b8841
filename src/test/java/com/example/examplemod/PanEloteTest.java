/*
 * Checks the PAN_ELOTE item and the block it places, using a ServerLevel from the Anfitrion
 * helpers. ponerPan places the block at PAN by clicking SUELO, and mordidas reads that block's
 * bites counter. One test expects five bites to add 3, 3, 2, 2, 2 to the food level and then
 * remove the block. The other expects no bite from a full player or from one holding an item.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CakeBlock;

class PanEloteTest {
    /**
     * PAN is SUELO moved up by one, from (0, 64, 0) to (0, 65, 0).
     */
    static final BlockPos SUELO = new BlockPos(0, 64, 0), PAN = SUELO.m_7494_();

    static ServerPlayer ponerPan(ServerLevel level) {
        level.m_46597_(SUELO, Blocks.f_50493_.m_49966_());
        ServerPlayer p = Anfitrion.jugador(level);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MexaMod.PAN_ELOTE.get()));
        Anfitrion.clic(p, SUELO);
        return p;
    }

    static int mordidas(ServerLevel level) {
        // Reads the CakeBlock counter of the block at PAN, which should be 0 just after placing
        // and then count the bites taken.
        return level.m_8055_(PAN).m_61143_(CakeBlock.f_51180_);
    }

    @Test
    void elPanSePoneYSeComeEnCincoMordidas() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer p = ponerPan(level);
        assertTrue(level.m_8055_(PAN).m_60713_(MexaMod.PAN_ELOTE_BLOQUE.get()));
        assertEquals(0, mordidas(level));
        assertTrue(p.m_21205_().m_41619_());

        // Starting from 5, the expected food levels after each bite are 8, 11, 13, 15 and 17.
        p.m_36324_().m_38705_(5);
        int[] ganado = {3, 3, 2, 2, 2};
        for (int i = 0; i < 5; i++) {
            int antes = p.m_36324_().m_38702_();
            Anfitrion.clic(p, PAN);
            assertEquals(antes + ganado[i], p.m_36324_().m_38702_(), "mordida " + (i + 1));
            // The fifth bite removes the block, so the counter is only read after bites 1 to 4.
            if (i < 4) assertEquals(i + 1, mordidas(level));
        }
        assertTrue(level.m_8055_(PAN).isAir(), "la quinta mordida quita el bloque");
    }

    @Test
    void sinHambreOConAlgoEnLaManoNoSeCome() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer p = ponerPan(level);
        Anfitrion.clic(p, PAN);
        assertEquals(0, mordidas(level), "lleno no come");

        // Con otro pan en la mano: no se come, y el pan (no solido) no sostiene otro encima.
        p.m_36324_().m_38705_(5);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MexaMod.PAN_ELOTE.get()));
        Anfitrion.clic(p, PAN);
        assertEquals(0, mordidas(level));
        assertEquals(5, p.m_36324_().m_38702_());
        assertTrue(level.m_8055_(PAN.m_7494_()).isAir());
        // The single item is still in hand, so the click placed nothing on the block.
        assertEquals(1, p.m_21205_().m_41613_());
    }
}
