/*
 * Checks startup after the shared client-side load in Anfitrion. It covers the creative tab's
 * contents and order, the fogon block entity's validity, registration of the config and network
 * channel, and the Forge event-bus subscribers. It also covers client setup: block render layers
 * and the entity and block-entity renderers.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.config.ModConfig;

class ArranqueTest {

    @Test
    void cargarElModLoRegistraTodoComoLoUneElJuego() {
        // Called only to trigger the static mod load.
        Anfitrion.nivel();
        List<Item> pestana = MexaMod.MEXA_TAB.get().m_261235_().stream().map(ItemStack::m_41720_).toList();
        // The tab holds 93 entries, with PRENSA first, GUIA last at index 92, and FOGON right
        // after CHIMALLI; adding or moving an item breaks these positions.
        assertEquals(93, pestana.size());
        assertSame(MexaMod.PRENSA_ITEM.get(), pestana.get(0));
        assertSame(MexaMod.FOGON_ITEM.get(), pestana.get(pestana.indexOf(MexaMod.CHIMALLI.get()) + 1));
        assertSame(MexaMod.GUIA_MEXA.get(), pestana.get(92));
        assertTrue(MexaMod.FOGON_BE.get().m_155262_(MexaMod.FOGON.get().m_49966_()));
        // The COMMON config must be the exact Config.SPEC object.
        assertSame(Config.SPEC, Anfitrion.MOD.context.getConfig(ModConfig.Type.COMMON));
        assertEquals(new ResourceLocation("maizmod", "messages"), ModMessages.INSTANCE.getName());
        assertEquals("1", ModMessages.INSTANCE.getNetworkProtocolVersion());

        EventBus forge = (EventBus) MinecraftForge.EVENT_BUS;
        // The three handler classes must be registered as classes, and the mod instance itself
        // must be registered too.
        for (Object suscrito : List.of(PigDropsHandler.class, StarterBookHandler.class, VillageLootHandler.class, Anfitrion.MOD.mod)) {
            assertTrue(forge.isRegistered(suscrito), suscrito.toString());
        }
    }

    @Test
    void comoClienteCorreLaPreparacionDelCliente() {
        Anfitrion.nivel();
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(MexaMod.FOGON.get()));
        assertSame(RenderType.m_110457_(), ItemBlockRenderTypes.LAYERS.get(MexaMod.HOJAS_LIMON.get()));
        // Exactly 18 blocks get a layer, so adding a block with a layer means updating this count.
        assertEquals(18, ItemBlockRenderTypes.LAYERS.size());
        assertNotNull(Anfitrion.MOD.renderers.entityRenderers.get(MexaMod.YAOMITL_ARROW.get()));
        assertNotNull(Anfitrion.MOD.renderers.blockEntityRenderers.get(MexaMod.FOGON_BE.get()));
    }
}
