/*
 * Posts Forge events by hand to drive the mod's event handlers. muere posts a LivingDropsEvent
 * carrying an empty drop list and returns whatever the handlers added to it. cargar posts a
 * LootTableLoadEvent for the given id and returns the same table object, now holding whatever
 * pools the handlers added. The tests then read those drops or pool fields directly.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

class EventosTest {

    static List<ItemEntity> muere(LivingEntity e, int saqueo) {
        List<ItemEntity> drops = new ArrayList<>();
        // The list starts empty, so whatever it holds afterwards came from a subscriber.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(e, drops, saqueo));
        return drops;
    }

    static Pig cerdo(Level level) {
        return new Pig(EntityType.f_20510_, level);
    }

    static LootTable cargar(String ns, String ruta, LootTable tabla) {
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(ns, ruta), tabla));
        return tabla;
    }

    @Test
    void elCerdoMuertoSueltaManteca() {
        Pig pig = cerdo(Anfitrion.nivel());
        pig.m_6034_(3, 64, 5);
        // A single manteca drop appears at the pig's own position, 3, 64, 5.
        ItemEntity d = muere(pig, 0).get(0);
        assertTrue(d.m_32055_().m_150930_(MexaMod.MANTECA_CERDO.get()));
        assertEquals(List.of(3.0, 64.0, 5.0), List.of(d.m_20185_(), d.m_20186_(), d.m_20189_()));
    }

    @Test
    void laMantecaDependeDelSaqueoYSoloDeCerdosEnElServidor() {
        ServerLevel level = Anfitrion.nivel();
        Set<Integer> sin = new TreeSet<>(), con = new TreeSet<>();
        // Two hundred trials per looting level are enough to see every count: without looting the
        // counts are 1 or 2, and with looting 2 the maximum rises to 4.
        for (int i = 0; i < 200; i++) {
            sin.add(muere(cerdo(level), 0).get(0).m_32055_().m_41613_());
            con.add(muere(cerdo(level), 2).get(0).m_32055_().m_41613_());
        }
        assertEquals(Set.of(1, 2), sin);
        assertEquals(Set.of(1, 2, 3, 4), con);
        // A player yields no drop, and neither does a pig in a ClientLevel.
        assertTrue(muere(Anfitrion.jugador(level), 2).isEmpty());
        assertTrue(muere(cerdo(new ClientLevel()), 2).isEmpty());
    }

    @Test
    void lasCasasDeAldeaTraenSemillasYGranos() {
        Anfitrion.nivel();
        LootTable t = cargar("minecraft", "chests/village/village_plains_house", LootTable.empty());
        // The plains house gains four named pools, in this order.
        assertEquals(List.of("maizmod_village_limones", "maizmod_village_chiles", "maizmod_village_tomates", "maizmod_village_granos"),
                t.pools().stream().map(LootPool::getName).toList());
        // chance[i] and items.get(i) describe pool i.
        float[] chance = {0.25f, 0.5f, 0.5f, 0.75f};
        List<List<Object>> items = List.of(
                List.of(MexaMod.BROTE_LIMON_ITEM.get()),
                List.of(MexaMod.SEMILLAS_MIRASOL.get(), MexaMod.SEMILLAS_SERRANO.get()),
                List.of(MexaMod.SEMILLAS_TOMATILLO.get(), MexaMod.SEMILLAS_JITOMATE.get()),
                List.of(MexaMod.GRANOS_CRIOLLO.get(), MexaMod.GRANOS_AZUL.get(), MexaMod.GRANOS_PALOMERO.get()));
        for (int i = 0; i < 4; i++) {
            LootPool pool = t.pools().get(i);
            // Each pool makes one roll, gated by a single random-chance condition.
            assertEquals(ConstantValue.m_165692_(1), pool.rolls);
            assertEquals(List.of(new LootItemRandomChanceCondition(chance[i])), pool.conditions);
            assertEquals(items.get(i), pool.entries.stream().map(e -> (Object) ((LootItem) e).item).toList());
            for (var e : pool.entries) {
                // Weight and count are not checked for pool 0, the limon sprout; the other pools
                // use weight 4 and a count of 1 to 3.
                if (i == 0) continue;
                assertEquals(4, ((LootItem) e).weight);
                assertEquals(UniformGenerator.m_165780_(1, 3), ((SetItemCountFunction) ((LootItem) e).functions.get(0)).value);
            }
        }
    }

    @Test
    void soloTablasDeAldeaDeMinecraftYUnaVezCadaPool() {
        Anfitrion.nivel();
        // A minecraft table outside the village folder, and a village path in another namespace,
        // both stay empty.
        assertTrue(cargar("minecraft", "chests/simple_dungeon", LootTable.empty()).pools().isEmpty());
        assertTrue(cargar("otromod", "chests/village/casa", LootTable.empty()).pools().isEmpty());
        LootTable t = cargar("minecraft", "chests/village/village_desert_house", LootTable.empty());
        // Loading the same table a second time neither throws nor adds pools, so it stays at 4.
        assertDoesNotThrow(() -> cargar("minecraft", "chests/village/village_desert_house", t));
        assertEquals(4, t.pools().size());
    }
}
