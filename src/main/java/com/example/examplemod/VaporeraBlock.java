/*
 * Defines a directional steamer block that owns a VaporeraBlockEntity and routes player clicks
 * into it, so the block entity holds all tamal and water state while this class only decides which
 * action a click performs. On placement it empties the inventory of a FogonBlockEntity directly
 * below, popping the items upward as entities. Its shape is a full-height box inset one pixel on
 * the two faces along the facing axis. A server-only ticker drives the cooking loop, and when the
 * block is replaced by a different block its stored tamales are scattered.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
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
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class VaporeraBlock extends BaseEntityBlock {

    /**
     * Full width on X and inset to 1..15 on Z, used when FACING lies on the Z axis (north/south).
     */
    private static final VoxelShape SHAPE_NS = Block.m_49796_(0, 0, 1, 16, 16, 15);
    /**
     * Same box turned a quarter turn, inset on X, for east/west facings.
     */
    private static final VoxelShape SHAPE_EW = Block.m_49796_(1, 0, 0, 15, 16, 16);

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Picks the box from the facing's axis only, so north and south share one shape, as do east
     * and west.
     */
    private static VoxelShape shapeFor(BlockState state) {
        return state.m_61143_(FACING).m_122434_() == Direction.Axis.Z ? SHAPE_NS : SHAPE_EW;
    }

    public VaporeraBlock(BlockBehaviour.Properties props) {
        super(props);
        // The default state faces NORTH; placement overrides it.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Faces the opposite of the direction taken from the placement context, so the front turns
        // toward whoever placed it.
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state,
                            @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // The drop and sound run only on the server; the client returns after the base call.
        if (level.f_46443_) return;

        // Al colocar, suelta cualquier item que esté en el fogón de abajo
        BlockPos below = pos.m_7495_();
        // Stops silently when the block entity below is not a fogon, so no items are moved and no
        // sound plays.
        if (!(level.m_7702_(below) instanceof FogonBlockEntity fogon)) return;

        ItemStackHandler inv = fogon.getHandler();
        // Spawn point is the centre of the fogon's top face; cy is one block above its base.
        double cx = below.m_123341_() + 0.5;
        double cy = below.m_123342_() + 1.0;
        double cz = below.m_123343_() + 0.5;

        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack s = inv.getStackInSlot(i);
            if (s.m_41619_()) continue;
            // The slot is emptied before the stack is handed to the entity, so the same items
            // never exist both in the fogon and on the ground.
            inv.setStackInSlot(i, ItemStack.f_41583_);
            ItemEntity e = new ItemEntity(level, cx, cy + 0.15, cz, s);
            // Pure upward velocity of 0.25 with no sideways push, so the items pop straight up out
            // of the fogon.
            e.m_20334_(0, 0.25, 0);
            e.m_32060_(); // sin delay de recogida
            level.m_7967_(e);
        }
        // Marked and synced once after every slot is handled, not once per slot.
        fogon.setChangedAndSync();

        // Plays whenever a fogon is below, even if all its slots were already empty.
        level.m_5594_(null, below,
                SoundEvents.f_11719_,
                SoundSource.BLOCKS, 0.7f, 1.0f);
    }

    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new VaporeraBlockEntity(pos, state);
    }

    @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return shapeFor(state); }
    @Override public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return shapeFor(state); }
    @Override public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return shapeFor(state); }
    /**
     * Returns true for every state of this block.
     */
    @Override public boolean m_7923_(BlockState state) { return true; }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        // On the client, returns SUCCESS without touching the block entity; all changes happen on
        // the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof VaporeraBlockEntity vaporera)) return InteractionResult.PASS;

        ItemStack held = player.m_21120_(hand);

        // 1) Cubeta de agua vanilla — una sola vez
        if (held.m_150930_(Items.f_42447_) && !vaporera.hasWater()) {
            vaporera.setHasWater(true);
            level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0f, 1.0f);
            // The bucket is shrunk by one and an empty bucket is added to the player's inventory,
            // instead of replacing the held stack.
            held.m_41774_(1);
            player.m_150109_().m_36054_(new ItemStack(Items.f_42446_));
            return InteractionResult.CONSUME;
        }

        // 2) Jarra — varios usos
        if (held.m_41720_() instanceof JarraItem
                && JarraItem.getUsos(held) > 0
                && !vaporera.hasWater()) {
            vaporera.setHasWater(true);
            level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0f, 1.0f);
            // The held stack is replaced by whatever consumirUnUso returns for the jug, rather
            // than shrunk here.
            player.m_21008_(hand, JarraItem.consumirUnUso(held));
            return InteractionResult.CONSUME;
        }

        // 3) Meter tamales crudos en BULK (todo el stack de una vez)
        if (VaporeraBlockEntity.isRawTamal(held)) {
            // Returns how many were stored. The hand is shrunk by that count here, because
            // insertRawBulk does not touch the held stack. Example: 70 held into an empty steamer
            // stores 64 and leaves 6 in the hand.
            int metidos = vaporera.insertRawBulk(held);
            if (metidos > 0) {
                held.m_41774_(metidos);
                level.m_5594_(null, pos, SoundEvents.f_11719_,
                        SoundSource.BLOCKS, 0.8f, 0.8f);
                return InteractionResult.CONSUME;
            }
            // Si no pudo meterlos (hay cocidos, otro tipo crudo o ya está lleno), seguimos con 4-5
        }

        // 4) Sacar cocidos (click con mano vacía)
        if (held.m_41619_() && vaporera.hasCooked()) {
            ItemStack out = vaporera.takeCooked();
            // Whatever does not fit in the player's inventory is dropped one block above the
            // steamer.
            if (!player.m_36356_(out)) Block.m_49840_(level, pos.m_7494_(), out);
            return InteractionResult.CONSUME;
        }

        // 5) Sacar crudos (shift + mano vacía)
        if (player.m_6144_() && held.m_41619_() && vaporera.hasRaw()) {
            ItemStack raw = vaporera.takeRaw();
            if (!player.m_36356_(raw)) Block.m_49840_(level, pos.m_7494_(), raw);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Compares block types only, so a state change such as a new FACING keeps the contents and
        // nothing drops.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof VaporeraBlockEntity v) v.drops();
        }
        super.m_6810_(state, level, pos, newState, moved);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // With no ticker on the client, VaporeraBlockEntity.tick runs only on the server.
        if (level.f_46443_) return null;
        return m_152132_(type, MexaMod.VAPORERA_BE.get(),
                (lvl, pos, st, be) -> VaporeraBlockEntity.tick(lvl, pos, st, be));
    }
}
