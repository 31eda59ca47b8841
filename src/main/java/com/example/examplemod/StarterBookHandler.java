package com.example.examplemod;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Entrega un libro para que empiece.
 *
 * Lógica:
 * 1. Al hacer login, revisa el NBT persistente.
 * 2. Si es la primera vez del jugador, agreguelo al inventario, pero previamente revise para no duplicar.
 *
 */
@Mod.EventBusSubscriber(modid = "maizmod")
public class StarterBookHandler {

    private static final String YA_RECIBIO_EL_LIBRO = "maizmod_recibio_guia";

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server players carry the persistent flag and the inventory that count.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Si ya se entregó antes, no hay que hacer nada: revisar persistencia
        if (player.getPersistentData().m_128471_(YA_RECIBIO_EL_LIBRO)) return;

        // The flag is set before the inventory check, so the gift is tried at most once per
        // player. A player who already holds a guide is never given a second one.
        player.getPersistentData().m_128379_(YA_RECIBIO_EL_LIBRO, true);

        // Verificar si ya existe en inventario antes de agregar
        if (yaLoTiene(player)) return;

        // The result of adding the guide is not checked; the message and sound below follow either
        // way.
        player.m_150109_().m_36054_(new ItemStack(MexaMod.GUIA_MEXA.get()));

        player.m_5661_(
                Component.m_237115_("item.maizmod.guia_mexa")
                        .m_130940_(ChatFormatting.GOLD)
                        .m_7220_(Component.m_237113_(" - la tienes en el inventario.").m_130940_(ChatFormatting.GRAY)),
                false
        );
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 0.8f, 1.0f);
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private static boolean yaLoTiene(ServerPlayer player) {
        Inventory inv = player.m_150109_();
        // Checks every slot index the inventory reports, so a guide in any slot counts.
        for (int i = 0; i < inv.m_6643_(); i++) {
            if (inv.m_8020_(i).m_150930_(MexaMod.GUIA_MEXA.get())) return true;
        }
        return false;
    }

}
