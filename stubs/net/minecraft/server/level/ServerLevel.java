// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class ServerLevel extends Level {
    /** The tree features grown here (worldgen itself is not rebuilt). */
    public final List<ResourceKey<ConfiguredFeature<?, ?>>> grownFeatures = new ArrayList<>();

    public ServerLevel() { super(false); }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        // Sends nothing and returns 0, while the game returns how many players it sent to.
        return 0;
    }

    /** A random tick at that position, as the game gives to randomly ticking blocks. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.isRandomlyTicking()) state.randomTick(this, pos, f_46441_);
    }
}
