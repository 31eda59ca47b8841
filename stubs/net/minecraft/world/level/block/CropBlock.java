// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52244_); }

    protected IntegerProperty m_7959_() { return f_52244_; }
    public int m_7419_() { return 7; }
    protected int m_52305_(BlockState state) { return state.m_61143_(m_7959_()); }
    public BlockState m_52289_(int age) { return m_49966_().m_61124_(m_7959_(), age); }
    public final boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }
    protected ItemLike m_6404_() { return Items.f_41852_; }
    protected int m_7125_(Level level) { return 2 + level.f_46441_.m_188503_(4); }

    @Override public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_6404_()); }
    /**
     * True until max age, but no randomTick override exists here, so crops grow only by bone meal,
     * not on random ticks with enough light as in Minecraft.
     */
    @Override public boolean m_6724_(BlockState state) { return !m_52307_(state); }

    @Override public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return !m_52307_(state); }
    @Override public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    /** growCrops: the bone meal increase, capped at the max age. */
    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, m_52289_(Math.min(m_52305_(state) + m_7125_(level), m_7419_())), 2);
    }
}
