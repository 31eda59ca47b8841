package com.example.examplemod;

import net.minecraft.world.item.ShieldItem;

// Chimalli: escudo; al usarlo el jugador bloquea (propiedad "blocking" en MexaMod).
public class ChimalliItem extends ShieldItem {

    /**
     * All use and blocking behaviour is inherited from ShieldItem.
     */
    public ChimalliItem(Properties properties) {
        super(properties);
    }
}
