/*
 * Tests the TROJE block and its TrojeBlockEntity at FogonTest.P. Clicking the block opens a
 * one-row ChestMenu backed by the block entity's own nine slots. The test expects each raw item in
 * a slot to turn into its own dried item, keeping its count, somewhere after 1099 and by 1199
 * ticks of FogonTest.ticks. Items with no dried form stay as they are. Items can also go in
 * through the ITEM_HANDLER capability from above, and breaking the block must drop whatever is
 * held.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

class TrojeTest {
    /**
     * Reuses FogonTest's position, so both test classes work on the same block.
     */
    static final BlockPos P = FogonTest.P;

    static TrojeBlockEntity troje(ServerLevel level) {
        // Flag 3 makes setBlock both update neighbours and notify clients; the cast relies on
        // TROJE creating a TrojeBlockEntity there.
        level.m_7731_(P, MexaMod.TROJE.get().m_49966_(), 3);
        return (TrojeBlockEntity) level.m_7702_(P);
    }

    static List<String> contenido(Container c) {
        // Lists each slot as ItemStack text, for example "5 maizmod:mazorca_seca_azul", so a whole
        // inventory can be compared as one list.
        return IntStream.range(0, c.m_6643_()).mapToObj(i -> c.m_8020_(i).toString()).toList();
    }

    /**
     * Builds the expected text for nine slots, with two of each given item in order and empty
     * stacks after them. For example, de(a, b) gives two filled slots and seven empty ones.
     */
    static List<String> de(Item... items) {
        return IntStream.range(0, 9).mapToObj(i -> i < items.length ? new ItemStack(items[i], 2) : ItemStack.f_41583_)
                .map(ItemStack::toString).toList();
    }

    @Test
    void abreUnCofreDeNueveYSecaLoQueSeLePone() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        troje(level);
        Anfitrion.clic(player, P);
        ChestMenu menu = (ChestMenu) player.f_36096_;
        Container c = menu.m_39261_();
        // The menu's container must be the block entity itself, not a copy.
        assertSame(level.m_7702_(P), c);
        assertEquals(1, menu.m_39262_());
        assertEquals(9, c.m_6643_());
        assertEquals("block.maizmod.troje", ((MutableComponent) ((TrojeBlockEntity) c).m_5446_()).key);

        c.m_6836_(0, new ItemStack(MexaMod.MAZORCA_AZUL.get(), 5));
        c.m_6836_(1, new ItemStack(MexaMod.SERRANO.get(), 3));
        c.m_6836_(2, new ItemStack(Items.f_42416_));
        // After 1099 ticks the first slot must still be raw; 100 more ticks follow before the
        // dried items are checked.
        FogonTest.ticks(level, 1099);
        assertSame(MexaMod.MAZORCA_AZUL.get(), c.m_8020_(0).m_41720_());
        FogonTest.ticks(level, 100);
        // Counts carry over (5 stays 5, 3 stays 3), and the minecraft:iron_ingot stack is left
        // unchanged.
        assertEquals(List.of("5 maizmod:mazorca_seca_azul", "3 maizmod:chile_seco", "1 minecraft:iron_ingot"), contenido(c).subList(0, 3));
    }

    @Test
    void cadaCosaSeSecaEnLoSuyoEntraPorLaCapacidadYSeSueltaAlRomper() {
        ServerLevel level = Anfitrion.nivel();
        ServerPlayer player = Anfitrion.jugador(level);
        TrojeBlockEntity t = troje(level);
        // orElseThrow fails the test if the block entity gives no item handler for its top side.
        IItemHandler tolva = t.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        Item[] crudos = { MexaMod.GRANOS_CRIOLLO.get(), MexaMod.GRANOS_AZUL.get(), MexaMod.GRANOS_PALOMERO.get(), MexaMod.MIRASOL.get(),
                Items.f_42533_, MexaMod.MAZORCA_DESGRANADA.get(), MexaMod.MAZORCA_CRIOLLA.get(), MexaMod.MAZORCA_PALOMERA.get() };
        for (int i = 0; i < crudos.length; i++) {
            // Inserting for real (simulate false) must leave an empty remainder, meaning both
            // items in each stack went into slot i.
            assertTrue(tolva.insertItem(i, new ItemStack(crudos[i], 2), false).m_41619_());
        }
        // Eight raw items fill slots 0 to 7, and slot 8 stays empty.
        assertEquals(de(crudos), contenido(t));
        FogonTest.ticks(level, 1199);
        Item[] secos = { MexaMod.GRANOS_SECOS_CRIOLLA.get(), MexaMod.GRANOS_SECOS_AZUL.get(), MexaMod.GRANOS_SECOS_PALOMERO.get(), MexaMod.GUAJILLO.get(),
                MexaMod.CACAO_SECO.get(), MexaMod.MAZORCA_DESGRANADA_SECA.get(), MexaMod.MAZORCA_SECA_CRIOLLA.get(), MexaMod.MAZORCA_SECA_PALOMERA.get() };
        assertEquals(de(secos), contenido(t));
        // Breaks the block through the player's game mode, so the drops come from the normal
        // breaking path.
        player.f_8941_.destroyBlock(P);
        for (Item seco : secos) {
            // Each of the eight dried items must be dropped exactly twice, matching the two
            // inserted per slot.
            assertEquals(2, Anfitrion.tirados(level, seco), seco.toString());
        }
    }
}
