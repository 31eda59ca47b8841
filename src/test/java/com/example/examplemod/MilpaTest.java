/*
 * Tests the milpa crop: a base block with an AGE from 0 to 6 and up to three stalk blocks above
 * it, each with a PART equal to its height and the base's age. Seeds plant only on the f_50093_
 * ground, not on f_50493_. Random ticks raise the age one step when light is at least 9, and a
 * click with Items.f_42499_ raises it one stage. Breaking the base or a stalk clears the whole
 * column and drops a harvest chosen by age and variety.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class MilpaTest {
    /**
     * SUELO is the ground and BASE the crop block right above it; stalk blocks occupy BASE plus 1
     * to 3.
     */
    static final BlockPos SUELO = new BlockPos(0, 64, 0), BASE = SUELO.m_7494_();

    /**
     * Builds a fresh level with ground at SUELO and the base already at age edad, skipping
     * planting. The cast requires b to supply a MilpaBaseBlock.
     */
    static ServerLevel milpa(Supplier<Block> b, int edad) {
        ServerLevel l = Anfitrion.nivel();
        l.m_7731_(SUELO, Blocks.f_50093_.m_49966_(), 3);
        l.m_7731_(BASE, ((MilpaBaseBlock) b.get()).m_52289_(edad), 3);
        return l;
    }

    /**
     * Base and stalk expose different AGE properties, so the property is chosen by whether p is
     * BASE.
     */
    static int edad(ServerLevel l, BlockPos p) { return l.m_8055_(p).m_61143_(p.equals(BASE) ? MilpaBaseBlock.AGE : MilpaTopBlock.AGE); }

    /** Bloques de tallo sobre la base, cada uno con su PART y la edad de la base. */
    static int tallo(ServerLevel l, int edad) {
        int n = 0;
        // Heights 1 to 3 are scanned and foreign blocks are skipped, so a stalk cut short counts
        // only its own blocks. Only the criolla stalk block is recognised.
        for (int k = 1; k <= 3; k++) {
            if (!l.m_8055_(BASE.m_6630_(k)).m_60713_(MexaMod.MILPA_TALLO_CRIOLLA.get())) continue;
            assertEquals(k, l.m_8055_(BASE.m_6630_(k)).m_61143_(MilpaTopBlock.PART));
            assertEquals(edad, edad(l, BASE.m_6630_(k)));
            n++;
        }
        return n;
    }

    /**
     * Each call hands a fresh single item to the player, so stack counts afterwards reflect only
     * the last click.
     */
    static void abono(ServerPlayer p) {
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_));
        Anfitrion.clic(p, BASE);
    }

    @Test
    void sembrarCrecerYCosecharLaMilpa() {
        ServerLevel l = Anfitrion.nivel();
        ServerPlayer p = Anfitrion.jugador(l);
        Item granos = MexaMod.GRANOS_SECOS_CRIOLLA.get();
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(granos, 3));
        l.m_7731_(SUELO, Blocks.f_50493_.m_49966_(), 3);
        // On f_50493_ ground the click plants nothing, and all 3 grains stay in hand.
        Anfitrion.clic(p, SUELO);
        assertTrue(l.m_8055_(BASE).isAir());
        assertEquals(3, p.m_21205_().m_41613_());

        l.m_7731_(SUELO, Blocks.f_50093_.m_49966_(), 3);
        Anfitrion.clic(p, SUELO);
        assertTrue(l.m_8055_(BASE).m_60713_(MexaMod.MILPA_CRIOLLA.get()));
        assertEquals(0, edad(l, BASE));
        assertEquals(2, p.m_21205_().m_41613_());

        // Four random ticks take the base from 0 to 4, one stage per tick.
        for (int e = 1; e <= 4; e++) {
            l.randomTick(BASE);
            assertEquals(e, edad(l, BASE));
        }
        abono(p);
        assertEquals(5, edad(l, BASE));
        // From age 5 a tick does not always advance, so ticks repeat up to 60 times. At age 6 the
        // column holds three stalk blocks.
        for (int t = 0; t < 60 && edad(l, BASE) < 6; t++) l.randomTick(BASE);
        assertEquals(3, tallo(l, 6));

        // Breaking the first stalk block through f_8941_ clears base and stalks. A mature crop
        // drops 1 or 2 mazorcas and no grains or elotes.
        p.f_8941_.destroyBlock(BASE.m_7494_());
        for (int k = 0; k <= 3; k++) assertTrue(l.m_8055_(BASE.m_6630_(k)).isAir());
        int n = Anfitrion.tirados(l, MexaMod.MAZORCA_CRIOLLA.get());
        assertTrue(n >= 1 && n <= 2, "mazorcas " + n);
        assertEquals(0, Anfitrion.tirados(l, granos) + Anfitrion.tirados(l, MexaMod.ELOTE_CRIOLLA.get()));
    }

    @Test
    void elTalloSigueLaEdadDeLaBaseYElAbonoSubeUnaEtapa() {
        ServerLevel l = milpa(MexaMod.MILPA_CRIOLLA, 0);
        ServerPlayer p = Anfitrion.jugador(l);
        // bloques[e] is the stalk height expected at age e: none below 2, then 1 and 2, and 3 from
        // age 4 on.
        int[] bloques = {0, 0, 1, 2, 3, 3, 3};
        for (int e = 0; e <= 6; e++) {
            assertEquals(e, edad(l, BASE));
            assertEquals(bloques[e], tallo(l, e), "edad " + e);
            abono(p);
        }
        assertEquals(6, edad(l, BASE));
        // The last abono, made at age 6, does not consume its item, so the fresh stack stays at 1.
        assertEquals(1, p.m_21205_().m_41613_());

        // Breaking the top stalk block at height 3 also clears everything down to the base.
        p.f_8941_.destroyBlock(BASE.m_6630_(3));
        for (int k = 0; k <= 3; k++) assertTrue(l.m_8055_(BASE.m_6630_(k)).isAir());
        assertTrue(Anfitrion.tirados(l, MexaMod.MAZORCA_CRIOLLA.get()) >= 1);
    }

    @Test
    void unBloqueAjenoEncimaCortaElTallo() {
        ServerLevel l = milpa(MexaMod.MILPA_CRIOLLA, 2);
        // A foreign block at height 2 stops the stalk. At age 6 only the block at height 1 exists,
        // and the foreign block is kept.
        l.m_7731_(BASE.m_6630_(2), Blocks.f_50493_.m_49966_(), 3);
        for (int e = 3; e <= 6; e++) abono(Anfitrion.jugador(l));
        assertEquals(6, edad(l, BASE));
        assertEquals(1, tallo(l, 6));
        assertTrue(l.m_8055_(BASE.m_6630_(2)).m_60713_(Blocks.f_50493_));
    }

    @Test
    void sinLuzNoCreceYEnEloteAvanzaUnoDeCadaTres() {
        ServerLevel l = milpa(MexaMod.MILPA_CRIOLLA, 0);
        // At light 8 one tick leaves age 0; at light 9 one tick lifts it to 1.
        l.setLight(8);
        l.randomTick(BASE);
        assertEquals(0, edad(l, BASE));
        l.setLight(9);
        l.randomTick(BASE);
        assertEquals(1, edad(l, BASE));

        int crecen = 0;
        // Ninety separate age-5 bases each get one tick, and crecen sums their age gains. Between
        // 18 and 42 successes out of 90 fits a chance near one in three.
        for (int x = 0; x < 90; x++) {
            BlockPos b = new BlockPos(x, 65, 5);
            l.m_7731_(b.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
            l.m_7731_(b, ((MilpaBaseBlock) MexaMod.MILPA_CRIOLLA.get()).m_52289_(5), 3);
            l.randomTick(b);
            crecen += l.m_8055_(b).m_61143_(MilpaBaseBlock.AGE) - 5;
        }
        assertTrue(crecen >= 18 && crecen <= 42, "crecen " + crecen);
    }

    @Test
    void romperLaBaseSueltaLaCosechaDeSuEtapaYVariedad() {
        Anfitrion.nivel();
        Item[][] variedades = {
            {MexaMod.MAZORCA_CRIOLLA.get(), MexaMod.ELOTE_CRIOLLA.get(), MexaMod.GRANOS_SECOS_CRIOLLA.get()},
            {MexaMod.MAZORCA_AZUL.get(), MexaMod.ELOTE_AZUL.get(), MexaMod.GRANOS_SECOS_AZUL.get()},
            {MexaMod.MAZORCA_PALOMERA.get(), MexaMod.ELOTE_PALO.get(), MexaMod.GRANOS_SECOS_PALOMERO.get()}};
        for (Item[] v : variedades) {
            // v holds the mazorca, elote and dry grains of one variety, and the base block comes
            // from the grains' BlockItem.
            Block b = ((BlockItem) v[2]).m_40614_();
            for (int e = 0; e <= 6; e++) {
                ServerLevel l = milpa(() -> b, e);
                Anfitrion.jugador(l).f_8941_.destroyBlock(BASE);
                int[] n = new int[3];
                for (int i = 0; i < 3; i++) n[i] = Anfitrion.tirados(l, v[i]);
                // Age 6 expects mazorcas, age 5 elotes and any younger age the dry grains. For
                // example, e = 3 gives i = 2, which expects exactly one grain item and no other
                // harvest item.
                int i = e == 6 ? 0 : e == 5 ? 1 : 2;
                String caso = b + " edad " + e;
                assertTrue(l.m_8055_(BASE).isAir(), caso);
                assertTrue(i == 2 ? n[i] == 1 : n[i] >= 1 && n[i] <= 2, caso);
                assertEquals(n[i], n[0] + n[1] + n[2], caso);
            }
        }
    }
}
