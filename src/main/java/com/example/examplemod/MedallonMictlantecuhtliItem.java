package com.example.examplemod;

import net.minecraft.world.item.Item;

// Medallon de Mictlantecuhtli: objeto de coleccion.
public class MedallonMictlantecuhtliItem extends Item {

    /**
     * No behaviour of its own; everything comes from the Properties passed in.
     */
    public MedallonMictlantecuhtliItem(Properties properties) {
        super(properties);
    }
}
