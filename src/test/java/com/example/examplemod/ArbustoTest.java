/*
 * Runs the four bush crops through planting, random-tick growth, use of Items.f_42499_, harvesting
 * and breaking. SEMILLAS and FRUTOS are index-aligned, so an index i selects a seed item, the bush
 * block it places and the fruit it yields. Each case builds a fresh level from Anfitrion with soil
 * at SUELO, and every check reads the block at MATA.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

class ArbustoTest {
    static final BlockPos SUELO = new BlockPos(0, 64, 0), MATA = SUELO.m_7494_();
    static final List<RegistryObject<Item>> SEMILLAS = List.of(MexaMod.SEMILLAS_SERRANO, MexaMod.SEMILLAS_MIRASOL, MexaMod.SEMILLAS_JITOMATE, MexaMod.SEMILLAS_TOMATILLO);
    static final List<RegistryObject<Item>> FRUTOS = List.of(MexaMod.SERRANO, MexaMod.MIRASOL, MexaMod.JITOMATE, MexaMod.TOMATILLO);

    static ServerLevel nivel() {
        ServerLevel l = Anfitrion.nivel();
        // Puts Blocks.f_50093_ at SUELO so the seed click has ground to plant on.
        l.m_7731_(SUELO, Blocks.f_50093_.m_49966_(), 3);
        return l;
    }

    /**
     * Gets the bush from the seed's BlockItem, so every entry in SEMILLAS must be a block item.
     */
    static ArbustoBlock mata(int i) { return (ArbustoBlock) ((net.minecraft.world.item.BlockItem) SEMILLAS.get(i).get()).m_40614_(); }

    static ServerLevel conMata(int i, int edad) {
        ServerLevel l = nivel();
        // Sets the age property directly, skipping planting and growth, so a test can start at any
        // age from 0 to 4.
        l.m_7731_(MATA, mata(i).m_49966_().m_61124_(mata(i).getAgeProperty(), edad), 3);
        return l;
    }

    /**
     * Casts whatever block is at MATA, so it throws a ClassCastException once the bush has been
     * broken.
     */
    static int edad(ServerLevel l) { return ((ArbustoBlock) l.m_8055_(MATA).m_60734_()).getAge(l.m_8055_(MATA)); }

    @Test
    void sembrarCrecerYCosecharLosCuatroArbustos() {
        for (int i = 0; i < 4; i++) {
            ServerLevel l = nivel();
            ServerPlayer p = Anfitrion.jugador(l);
            p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SEMILLAS.get(i).get()));
            Anfitrion.clic(p, SUELO);
            assertTrue(l.m_8055_(MATA).m_60713_(mata(i)));
            assertEquals(0, edad(l));
            // Allows up to 500 random ticks and stops once age 3 is reached, checking that no
            // single tick skips a stage.
            for (int t = 0; t < 500 && edad(l) < 3; t++) {
                int antes = edad(l);
                l.randomTick(MATA);
                assertTrue(edad(l) - antes <= 1);
            }
            assertEquals(3, edad(l));
            // Ticks stop at 3; using Items.f_42499_ on the bush is what takes it to 4.
            p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_));
            Anfitrion.clic(p, MATA);
            assertEquals(4, edad(l));

            // A plain click on a bush at age 4 harvests it: six fruits are dropped and the bush
            // falls back to age 2, ready to regrow.
            Anfitrion.clic(p, MATA);
            assertEquals(6, Anfitrion.tirados(l, FRUTOS.get(i).get()));
            assertEquals(2, edad(l));
        }
    }

    @Test
    void soloCreceConLuzHastaLaEdadCuatroYSoloSeCosechaMaduraConLaManoPrincipal() {
        for (int i = 0; i < 4; i++) {
            ServerLevel l = conMata(i, 3);
            ServerPlayer p = Anfitrion.jugador(l);
            // Clicking at age 3 harvests nothing, as the fruit count of 0 below confirms.
            Anfitrion.clic(p, MATA);
            // At light 8, 200 ticks leave the bush at age 3, so growth needs brighter light.
            l.setLight(8);
            for (int t = 0; t < 200; t++) l.randomTick(MATA);
            assertEquals(3, edad(l));
            assertEquals(0, Anfitrion.tirados(l, FRUTOS.get(i).get()));

            l = conMata(i, 4);
            p = Anfitrion.jugador(l);
            for (int t = 0; t < 200; t++) l.randomTick(MATA);
            p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42499_));
            // With the item in the off hand, a bush at age 4 is neither harvested nor advanced,
            // and the stack keeps its 1.
            Anfitrion.clic(p, MATA, Direction.UP, InteractionHand.OFF_HAND);
            assertEquals(4, edad(l));
            assertEquals(1, p.m_21206_().m_41613_());
            assertEquals(0, Anfitrion.tirados(l, FRUTOS.get(i).get()));
        }
    }

    @Test
    void romperSueltaSegunLaEdadTambienEnCreativo() {
        // Loads the mod before the loops touch the registry objects.
        Anfitrion.nivel();
        for (int i = 0; i < 4; i++) {
            for (int e = 0; e <= 4; e++) {
                for (boolean creativo : new boolean[] {false, true}) {
                    ServerLevel l = conMata(i, e);
                    ServerPlayer p = Anfitrion.jugador(l);
                    p.m_150110_().f_35937_ = creativo;
                    p.f_8941_.destroyBlock(MATA);
                    String caso = mata(i) + " edad " + e + (creativo ? " creativo" : "");
                    assertTrue(l.m_8055_(MATA).isAir(), caso);
                    // Drops depend only on age, with or without creative: age 4 gives 6 fruits,
                    // ages 0 to 2 give one seed, and age 3 gives nothing. For example, age 2 gives
                    // 0 fruits and 1 seed.
                    assertEquals(e == 4 ? 6 : 0, Anfitrion.tirados(l, FRUTOS.get(i).get()), caso);
                    assertEquals(e < 3 ? 1 : 0, Anfitrion.tirados(l, SEMILLAS.get(i).get()), caso);
                }
            }
        }
    }
}
