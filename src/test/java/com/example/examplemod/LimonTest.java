/*
 * Covers the lemon sapling and leaves. Placing the sapling item on the f_50093_ ground block puts
 * the sapling above it. Repeated clicks with a 64-stack of Items.f_42499_ then advance it until
 * the level records exactly one grown feature, the maizmod:limon configured feature key. The
 * feature JSON must name its trunk and foliage blocks. Both colour handlers must return the same
 * constant for the leaves block and its two item forms, with no level or position supplied.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStreamReader;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

class LimonTest {

    @Test
    void elBroteDeLimonCreceConHuesoEnElArbolLimon() throws Exception {
        var nivel = Anfitrion.nivel();
        ServerPlayer jugador = Anfitrion.jugador(nivel);
        BlockPos suelo = new BlockPos(0, 64, 0), brote = suelo.m_7494_();
        nivel.m_7731_(suelo, Blocks.f_50093_.m_49966_(), 3);
        jugador.m_21008_(MAIN_HAND, new ItemStack(MexaMod.BROTE_LIMON_ITEM.get()));
        Anfitrion.clic(jugador, suelo);
        assertEquals(MexaMod.BROTE_LIMON.get(), nivel.m_8055_(brote).m_60734_());

        jugador.m_21008_(MAIN_HAND, new ItemStack(Items.f_42499_, 64));
        // Clicking stops as soon as a feature is recorded, with 64 clicks as the upper bound so a
        // sapling that never grows cannot loop forever.
        for (int i = 0; i < 64 && nivel.grownFeatures.isEmpty(); i++) Anfitrion.clic(jugador, brote);
        // After growth, the block at brote must report SaplingBlock.f_55973_ as 1, and the
        // recorded list must hold only the limon key.
        assertEquals(1, nivel.m_8055_(brote).m_61143_(SaplingBlock.f_55973_));
        assertEquals(List.of(ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("maizmod", "limon"))), nivel.grownFeatures);

        try (var in = getClass().getResourceAsStream("/data/maizmod/worldgen/configured_feature/limon.json")) {
            var c = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("config");
            // Each pair maps a provider in the config to the block Name its state must carry.
            for (String[] p : new String[][] { { "trunk_provider", "minecraft:oak_log" }, { "foliage_provider", "maizmod:hojas_limon" } })
                assertEquals(p[1], c.getAsJsonObject(p[0]).getAsJsonObject("state").get("Name").getAsString());
        }
    }

    @Test
    void lasHojasDeLimonTienenElColorDeFollajeSinNivel() {
        // The returned level is unused; the call is made only for the setup it performs before
        // Anfitrion.MOD is read.
        Anfitrion.nivel();
        // The block handler receives null for both getter and position, so the leaves colour
        // cannot depend on the world.
        assertEquals(0x48B518, Anfitrion.MOD.blockColors.m_92577_(MexaMod.HOJAS_LIMON.get().m_49966_(), null, null, 0));
        assertEquals(0x48B518, Anfitrion.MOD.itemColors.m_92676_(new ItemStack(MexaMod.HOJAS_LIMON_ITEM.get()), 0));
        assertEquals(0x48B518, Anfitrion.MOD.itemColors.m_92676_(new ItemStack(MexaMod.HOJAS_LIMON_1_ITEM.get()), 0));
    }
}
