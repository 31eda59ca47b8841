/*
 * Defines a five-stage crop (age 0 to 4) built on ArbustoBlock that grows only on a specific block
 * with enough light, can be picked repeatedly, and sizes its outline by stage. When ripe, a
 * main-hand right click on the server pops six tomatillos and steps the plant back to age 2 so it
 * can ripen again. Loot from breaking comes from createDrops, which pays out by stage, and
 * creative breaking spawns those same drops by hand before handing off to the parent.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TomatilloBlock extends ArbustoBlock {

    /**
     * Ages run 0 to 4; getMaxAge must stay equal to the upper bound here, since the harvest and
     * drop checks compare against it.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 4);

    private static final VoxelShape STAGE_0_SHAPE = Block.m_49796_(5.5, 0.0, 5.5, 10.5, 6.0, 10.5);
    private static final VoxelShape STAGE_1_SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 10.0, 12.0);
    private static final VoxelShape FULL_BLOCK_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public TomatilloBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        return 4;
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return MexaMod.SEMILLAS_TOMATILLO.get();
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The plant survives when the raw light at its position (no sky darkening subtracted) is
        // at least 8 or the sky is visible, and the block below is Blocks.f_50093_.
        boolean enoughLight = level.m_45524_(pos, 0) >= 8 || level.m_45527_(pos);
        return enoughLight && level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_);
    }

    /**
     * Maps stage to loot: age 4 gives six tomatillos, age 3 gives nothing, and ages 0 to 2 give
     * back a single seed.
     */
    private List<ItemStack> createDrops(BlockState state) {
        int age = state.m_61143_(AGE);

        if (age == this.getMaxAge()) {
            return List.of(new ItemStack(MexaMod.TOMATILLO.get(), 6));
        } else if (age == 3) {
            return List.of();
        } else {
            return List.of(new ItemStack(MexaMod.SEMILLAS_TOMATILLO.get()));
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        int age = state.m_61143_(AGE);

        if (age == this.getMaxAge()) {
            // Only the main hand harvests, so one click is not handled twice.
            if (hand != InteractionHand.MAIN_HAND) {
                return InteractionResult.PASS;
            }

            // The client reports success without dropping anything; the server performs the real
            // harvest.
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            }

            Block.m_49840_(level, pos, new ItemStack(MexaMod.TOMATILLO.get(), 6));

            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F,
                    0.8F + level.f_46441_.m_188501_() * 0.4F);

            // Resets to age 2 (4 − 2), so regrowth needs two more stages instead of a replant;
            // flag 2 sends the change to clients.
            level.m_7731_(pos, state.m_61124_(AGE, this.getMaxAge() - 2), 2);

            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return this.createDrops(state);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Creative breaking rolls no loot, so the stage drops are spawned here before the parent
        // handles the break.
        if (!level.f_46443_ && player.m_7500_()) {
            for (ItemStack stack : this.createDrops(state)) {
                Block.m_49840_(level, pos, stack);
            }

            super.m_5707_(level, pos, state, player);
        } else {
            super.m_5707_(level, pos, state, player);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int age = state.m_61143_(AGE);
        // Age 0 is a 5×6×5 pixel box centred in the block, age 1 an 8×10×8 box, and ages 2 to 4
        // fill the whole block.
        return switch (age) {
            case 0 -> STAGE_0_SHAPE;
            case 1 -> STAGE_1_SHAPE;
            case 2, 3, 4 -> FULL_BLOCK_SHAPE;
            default -> FULL_BLOCK_SHAPE;
        };
    }
}
