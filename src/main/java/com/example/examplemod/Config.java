package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;

// Ajustes comunes (COMMON) del mod; por ahora no declara ningun valor.
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Entries must be defined on BUILDER before this line to be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();
}
