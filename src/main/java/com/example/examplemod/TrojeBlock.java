/*
 * Block side of a nine-slot drying container: it keeps a horizontal facing taken from the placer,
 * uses one fixed open-fronted outline, and owns a TrojeBlockEntity that holds the items.
 * Right-clicking opens that entity's menu on the server, and the drying ticker is handed out only
 * on the server. When the block is replaced by a different block, its contents spill into the
 * world before the parent removal runs.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class TrojeBlock extends BaseEntityBlock {
    
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    
    /**
     * Union of a 1-pixel floor, a 1-pixel roof, and walls along the north, west and east edges,
     * leaving the south side open; the same shape is returned for every facing.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
        Block.m_49796_(0, 0, 0, 16, 1, 16),
        Block.m_49796_(0, 15, 0, 16, 16, 16),
        Block.m_49796_(0, 1, 0, 16, 15, 1),
        Block.m_49796_(0, 1, 1, 1, 15, 16),
        Block.m_49796_(15, 1, 1, 16, 15, 16)
    );
    
    public TrojeBlock() {
        // Hardness 0.6666667 and blast resistance 0.8; m_60955_ marks it as not occluding
        // neighbours, which suits the hollow shape.
        super(BlockBehaviour.Properties.m_284310_()
            .m_60913_(0.6666667F, 0.8F)
            .m_60918_(SoundType.f_56736_)
            .m_60955_());
        
        // The default state faces north until placement sets the facing.
        this.m_49959_(this.f_49792_.m_61090_()
            .m_61124_(FACING, Direction.NORTH));
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }
    
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing comes from the placing player's horizontal direction.
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
    
    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock otherwise renders nothing, so this opts back into the block model.
        return RenderShape.MODEL;
    }
    
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TrojeBlockEntity(pos, state);
    }
    
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, so drying runs only where the item state is authoritative.
        if (level.f_46443_) return null;
        // Returns the ticker only when the requested type is TROJE_BE, and null otherwise.
        return m_152132_(type, MexaMod.TROJE_BE.get(), TrojeBlockEntity::tick);
    }
    
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof TrojeBlockEntity troje) {
                // The cast to ServerPlayer holds because this branch runs only on the server.
                NetworkHooks.openScreen((ServerPlayer) player, troje, pos);
            }
        }
        // Yields SUCCESS on the client, so the arm swings, and CONSUME on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }
    
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the block itself changes; a state change such as a new facing
        // keeps the entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof TrojeBlockEntity troje) {
                Containers.m_19002_(level, pos, troje);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
