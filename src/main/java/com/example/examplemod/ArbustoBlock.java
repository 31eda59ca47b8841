/*
 * Base for bush-like crops that grow through an integer age property supplied by each subclass,
 * along with the maximum age and the seed item. Random ticks and bonemeal both advance the age.
 * Each new state is built through getStateForAge, which never yields age 0. getGrowthSpeed scores
 * the soil around the plant and lowers the score when the same block grows next to it, and that
 * score sets the odds of a random tick succeeding.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;

public abstract class ArbustoBlock extends BushBlock implements BonemealableBlock {

    /**
     * Age a bush returns to after harvest; getStateForAge substitutes it whenever age 0 is
     * requested.
     */
    public static final int EDAD_TRAS_COSECHA = 2;

    protected ArbustoBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    protected abstract IntegerProperty getAgeProperty();

    public abstract int getMaxAge();

    protected abstract ItemLike getBaseSeedId();

    public int getAge(BlockState state) {
        return state.m_61143_(getAgeProperty());
    }

    /**
     * Uses >= so an age above the maximum still counts as fully grown.
     */
    public boolean isMaxAge(BlockState state) {
        return getAge(state) >= getMaxAge();
    }

    // Age 0 is never used; it maps to the post-harvest age instead.
    public BlockState getStateForAge(int age) {
        // Example: getStateForAge(0) gives age 2, and getStateForAge(3) gives age 3; the property
        // must allow the value passed or the state lookup fails.
        return this.m_49966_().m_61124_(getAgeProperty(), age == 0 ? EDAD_TRAS_COSECHA : age);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        // Pick-block gives the seed item, not the bush block.
        return new ItemStack(this.getBaseSeedId());
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Random ticks are only requested while the bush can still grow, so mature bushes cost no
        // ticking.
        return !this.isMaxAge(state);
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The one-block radius covers the neighbours that getGrowthSpeed reads.
        if (!level.isAreaLoaded(pos, 1)) return;
        // Growth stops below light level 9.
        if (level.m_45524_(pos, 0) < 9) return;

        int edad = getAge(state);
        if (edad >= this.getMaxAge()) return;

        float velocidad = getGrowthSpeed(this, level, pos);
        // Example: a speed of 10 gives nextInt(25 / 10 as int 2, plus 1) = nextInt(3), so one
        // chance in 3; a speed of 1 gives one chance in 26; Forge's pre-grow hook can force or
        // deny the result.
        if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / velocidad) + 1) == 0)) {
            // Flag 2 sends the change to clients; edad + 1 is at least 1, so the age-0 remap never
            // applies here.
            level.m_7731_(pos, getStateForAge(edad + 1), 2);
            ForgeHooks.onCropsGrowPost(level, pos, state);
        }
    }

    /**
     * Subclasses may override this to make bonemeal advance more than one stage.
     */
    protected int getBonemealAgeIncrease(Level level) {
        return 1;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !isMaxAge(state);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Clamped, so bonemeal one stage short of maximum lands exactly on the maximum.
        int edad = Math.min(this.getMaxAge(), getAge(state) + getBonemealAgeIncrease(level));
        level.m_7731_(pos, getStateForAge(edad), 2);
    }

    /**
     * Starts at 1 and adds a score for each of the 9 blocks in the layer below: 1 for soil that
     * sustains the plant, 3 for fertile soil, and a quarter of that for the 8 side blocks. Fully
     * fertile soil gives 1 + 3 + 8 × 0.75 = 10.
     */
    protected static float getGrowthSpeed(Block block, BlockGetter level, BlockPos pos) {
        float total = 1.0F;
        BlockPos abajo = pos.m_7495_();

        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                float valor = 0.0F;
                BlockPos cerca = abajo.m_7918_(x, 0, z);
                BlockState state = level.m_8055_(cerca);

                // The cast needs the block to be IPlantable, which BushBlock is under Forge.
                if (state.canSustainPlant(level, cerca, Direction.UP, (IPlantable) block)) {
                    valor = 1.0F;
                    if (state.isFertile(level, cerca)) {
                        valor = 3.0F;
                    }
                }

                if (x != 0 || z != 0) {
                    valor /= 4.0F;
                }

                total += valor;
            }
        }

        BlockPos norte = pos.m_122012_();
        BlockPos sur = pos.m_122019_();
        BlockPos oeste = pos.m_122024_();
        BlockPos este = pos.m_122029_();

        boolean ejeX = level.m_8055_(oeste).m_60713_(block) || level.m_8055_(este).m_60713_(block);
        boolean ejeZ = level.m_8055_(norte).m_60713_(block) || level.m_8055_(sur).m_60713_(block);

        // Same-type plants on both an east-west and a north-south side halve the score; otherwise
        // any same-type plant on a diagonal halves it once.
        if (ejeX && ejeZ) {
            total /= 2.0F;
        } else {
            boolean esquinas = level.m_8055_(oeste.m_122012_()).m_60713_(block)
                    || level.m_8055_(este.m_122012_()).m_60713_(block)
                    || level.m_8055_(este.m_122019_()).m_60713_(block)
                    || level.m_8055_(oeste.m_122019_()).m_60713_(block);
            if (esquinas) {
                total /= 2.0F;
            }
        }

        return total;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(getAgeProperty());
    }
}
