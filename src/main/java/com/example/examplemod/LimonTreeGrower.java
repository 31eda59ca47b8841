/*
 * Tree grower that names the configured feature used to grow a lemon tree.
 */
package com.example.examplemod;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class LimonTreeGrower extends AbstractTreeGrower {

    private static final ResourceKey<ConfiguredFeature<?, ?>> LIMON =
            ResourceKey.m_135785_(
                    Registries.f_256911_,
                    new ResourceLocation("maizmod", "limon")
            );

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean tieneFlores) {
        // The same key "maizmod:limon" is always returned, whatever the random source and the
        // flower flag.
        return LIMON;
    }
}
