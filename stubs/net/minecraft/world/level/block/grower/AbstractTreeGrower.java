// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /** Worldgen is not rebuilt: the tree's feature must have its data file; the level records it as grown. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // hasFlowers is always false here; Minecraft checks for flowers near the sapling.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        if (key == null) return false;
        ResourceLocation id = key.m_135782_();
        String file = "data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json";
        if (AbstractTreeGrower.class.getClassLoader().getResource(file) == null) return false;
        level.grownFeatures.add(key);
        return true;
    }
}
