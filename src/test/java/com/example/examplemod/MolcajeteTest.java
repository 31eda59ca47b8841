/*
 * Tests the molcajete. Clicks with tomatillo, serrano, jitomate, guajillo or salt load its three
 * inventory slots, up to 8 items each, and set CONTENT from the recipe; a click with
 * Items.f_42447_ adds 8 water. Grinding is done by clicking with bowls in the main hand and the
 * tejolote in the off hand. Four strokes per portion turn ingredients, bowls and optional water
 * into salsa, and leftovers go back to the player. Keyed messages report what is missing. A
 * sneaking empty-handed click drops the contents and resets the water, and the top item handler
 * limits what each slot accepts.
 */
package com.example.examplemod;

import static com.example.examplemod.MexaMod.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.RegistryObject;

class MolcajeteTest {
    static final BlockPos POS = new BlockPos(0, 64, 2);
    ServerLevel l = Anfitrion.nivel();
    ServerPlayer p = Anfitrion.jugador(l);
    ItemStack tejolote = new ItemStack(TEJOLOTE.get());
    /**
     * Each instance places a molcajete at POS and keeps its block entity, which the tests read
     * directly for inventory, water and progress.
     */
    MolcajeteBlockEntity be;

    MolcajeteTest() {
        l.m_7731_(POS, MOLCAJETE.get().m_49966_(), 3);
        be = (MolcajeteBlockEntity) l.m_7702_(POS);
    }

    /**
     * Puts s in the main hand and clicks the block. Tests check both the result and what remains
     * in hand.
     */
    InteractionResult echar(ItemStack s) {
        p.m_21008_(MAIN_HAND, s);
        return Anfitrion.clic(p, POS);
    }

    InteractionResult echar(RegistryObject<Item> item, int n) {
        return echar(new ItemStack(item.get(), n));
    }

    /**
     * Bowls go in the main hand and the tejolote in the off hand; each click is one grinding
     * stroke.
     */
    void moler(int cuencos, int golpes) {
        p.m_21008_(MAIN_HAND, new ItemStack(Items.f_42399_, cuencos));
        p.m_21008_(OFF_HAND, tejolote);
        for (int i = 0; i < golpes; i++) Anfitrion.clic(p, POS);
    }

    int hay(Item item) {
        return p.m_150109_().m_18947_(item);
    }

    /**
     * Checks only the latest message: a key under message.maizmod.molcajete and the exact
     * arguments in order.
     */
    void dice(String clave, Object... args) {
        MutableComponent m = (MutableComponent) p.lastMessage;
        assertEquals("message.maizmod.molcajete." + clave, m.key);
        assertArrayEquals(args, m.args);
    }

    MolcajeteBlock.Contenido contenido() {
        return l.m_8055_(POS).m_61143_(MolcajeteBlock.CONTENT);
    }

    @Test
    void elMolcajeteMueleSalsaVerdeConAgua() {
        echar(TOMATILLO, 8);
        echar(SERRANO, 5);
        echar(SAL, 10);
        // The slots read 8, 5 and 8; the 10 salt are capped at 8.
        for (int i = 0; i < 3; i++) assertEquals(new int[] {8, 5, 8}[i], be.getInv().getStackInSlot(i).m_41613_());
        assertEquals(MolcajeteBlock.Contenido.VERDE, contenido());
        echar(new ItemStack(Items.f_42447_));
        assertEquals(8, be.getAgua());
        assertEquals(1, hay(Items.f_42446_));
        dice("lleno", 5, 5);

        // Eleven strokes yield nothing, and the twelfth yields all 3 salsas at once, limited by
        // the 3 bowls. Each portion takes one of each ingredient and one water, so 8, 5, 8 and 8
        // water leave 5, 2 and 5 handed back and 5 water kept. Each stroke costs the tejolote one
        // damage, 12 in all.
        moler(3, 11);
        assertEquals(0, hay(SALSA_VERDE_AGUA.get()));
        moler(3, 1);
        assertEquals(3, hay(SALSA_VERDE_AGUA.get()));
        assertEquals(0, hay(Items.f_42399_));
        assertEquals(5, hay(TOMATILLO.get()));
        assertEquals(2, hay(SERRANO.get()));
        assertEquals(5, hay(SAL.get()));
        assertEquals(5, be.getAgua());
        assertEquals(12, tejolote.m_41773_());
    }

    @Test
    void laPorcionLaDanIngredientesCuencosYAguaYLaRecetaElColor() {
        echar(TOMATILLO, 1);
        echar(SERRANO, 2);
        echar(SAL, 2);
        // Without water the result is plain SALSA_VERDE. The single tomatillo allows one portion,
        // which uses one of the two bowls.
        moler(2, 4);
        assertEquals(1, hay(SALSA_VERDE.get()));
        assertEquals(1, p.m_21205_().m_41613_());

        echar(TOMATILLO, 3);
        echar(SERRANO, 3);
        echar(SAL, 3);
        ItemStack jarra = new ItemStack(JARRA.get());
        JarraItem.setUsos(jarra, 2);
        // Each jug click adds one water and spends one use, and the second click leaves
        // JARRA_VACIA in hand.
        echar(jarra);
        dice("agua", 1, 3);
        assertEquals(1, JarraItem.getUsos(p.m_21205_()));
        echar(p.m_21205_());
        dice("agua", 2, 3);
        assertEquals(JARRA_VACIA.get(), p.m_21205_().m_41720_());
        // Two water limit the result to 2 watered salsas from 3 bowls, made in 8 strokes.
        moler(3, 8);
        assertEquals(2, hay(SALSA_VERDE_AGUA.get()));
        assertEquals(1, p.m_21205_().m_41613_());

        echar(JITOMATE, 1);
        echar(GUAJILLO, 1);
        echar(SAL, 1);
        // Jitomate with guajillo and salt selects ROJA, which grinds into SALSA_ROJA.
        assertEquals(MolcajeteBlock.Contenido.ROJA, contenido());
        moler(1, 4);
        assertEquals(1, hay(SALSA_ROJA.get()));
    }

    @Test
    void avisaLoQueFaltaRechazaMezclasYConShiftSeVacia() {
        moler(1, 1);
        dice("vacio");
        // Water with no ingredients returns SUCCESS and reports sin_ingredientes, but the bucket
        // stays unchanged in hand.
        assertEquals(InteractionResult.SUCCESS, echar(new ItemStack(Items.f_42447_)));
        dice("sin_ingredientes");
        assertEquals(Items.f_42447_, p.m_21205_().m_41720_());

        echar(TOMATILLO, 2);
        // Jitomate is refused while tomatillo is loaded, so the 2 stay in hand.
        echar(JITOMATE, 2);
        assertEquals(2, p.m_21205_().m_41613_());
        echar(SERRANO, 2);
        // Without salt a stroke only reports sal: progress stays 0 and the tejolote takes no
        // damage.
        moler(1, 1);
        dice("sal");
        assertEquals(0, be.getProgress());
        assertEquals(0, tejolote.m_41773_());

        echar(new ItemStack(Items.f_42447_));
        p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        p.m_21008_(OFF_HAND, ItemStack.f_41583_);
        // Sneaking with empty hands drops every loaded ingredient and discards the water as well.
        p.m_20260_(true);
        Anfitrion.clic(p, POS);
        assertEquals(2, Anfitrion.tirados(l, TOMATILLO.get()));
        assertEquals(2, Anfitrion.tirados(l, SERRANO.get()));
        assertEquals(0, be.getAgua());
        assertEquals(MolcajeteBlock.Contenido.EMPTY, contenido());

        // Through the top handler, Items.f_42416_ is refused, and 10 salt into slot 0 keep 8 and
        // return 2. Once slot 1 holds tomatillo, jitomate is refused in slot 2.
        IItemHandler tolva = be.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        assertEquals(1, tolva.insertItem(0, new ItemStack(Items.f_42416_), false).m_41613_());
        assertEquals(2, tolva.insertItem(0, new ItemStack(SAL.get(), 10), false).m_41613_());
        assertEquals(8, be.getInv().getStackInSlot(0).m_41613_());
        tolva.insertItem(1, new ItemStack(TOMATILLO.get()), false);
        assertEquals(1, tolva.insertItem(2, new ItemStack(JITOMATE.get()), false).m_41613_());
    }
}
