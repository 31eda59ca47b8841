/*
 * Defines one tool tier as an anonymous Tier that returns fixed numbers, with a repair ingredient
 * taken from MexaMod's registry object on each call, so that object must be registered before the
 * method runs.
 */
package com.example.examplemod;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ModToolTiers {

    public static final Tier OBSIDIAN = new Tier() {
        @Override public int m_6609_()            { return 750; }  // durabilidad
        @Override public float m_6624_()          { return 6.0f; } // velocidad de minado
        @Override public float m_6631_()          { return 2.5f; } // daño de ataque
        @Override public int m_6604_()             { return 3; }   // harvest level (diamond)
        @Override public int m_6601_()      { return 15; }   // encantamiento
        @Override public Ingredient m_6282_()   {
            // Calling get() inside the method defers the registry lookup until the ingredient is
            // actually requested.
            return Ingredient.m_43929_(MexaMod.FRAGMENTO_OBSIDIANA.get());
        }
    };
}
