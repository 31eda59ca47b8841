package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

// Canal de red del mod. Todavia no se manda ningun paquete, asi que no registra mensajes.
public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Stays null until register() runs.
     */
    public static SimpleChannel INSTANCE;

    public static void register() {
        // Both sides accept only the exact version "1". A peer reporting any other version is
        // refused.
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(MexaMod.MODID, "messages"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals);
    }
}
