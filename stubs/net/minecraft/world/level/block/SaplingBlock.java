// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SaplingBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_55973_ = IntegerProperty.m_61631_("stage", 0, 1);
    private final AbstractTreeGrower treeGrower;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_55973_); }

    @Override public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Passes 0 for sky darkening, so night never holds a sapling back, unlike Minecraft; with
        // light 9 or more it advances on 1 roll in 7.
        if (level.m_45524_(pos.m_7494_(), 0) >= 9 && random.m_188503_(7) == 0) advanceTree(level, pos, state, random);
    }

    /** First a growth stage, then the tree. */
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (state.m_61143_(f_55973_) == 0) level.m_7731_(pos, state.m_61124_(f_55973_, 1), 4);
        else treeGrower.growTree(level, pos, state, random);
    }

    @Override public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return true; }
    @Override public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return random.m_188501_() < 0.45F; }
    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { advanceTree(level, pos, state, random); }
}
