/*
 * Cooking hearth block, facing horizontally, that keeps a four-slot FogonBlockEntity inventory.
 * Right-clicking with an empty hand pulls every stored stack out, and with a valid raw item it
 * fills slots up to 16 items each. Items cannot be added while a steamer block sits on top.
 * Standing on it burns living entities, the ticker hands cooking work to FogonBlockEntity.tick,
 * and breaking the block drops its contents.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;

public class FogonBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public FogonBlock() {
        // Strength 1 with blast resistance 6, no occlusion, and light level 13 for every state.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283947_)
                .m_60913_(1.0F, 6.0F)
                .m_60918_(SoundType.f_56742_)
                .m_60955_()
                .m_60971_((state, level, pos) -> false)
                .m_60960_((state, level, pos) -> false)
                .m_60953_(state -> 13));

        // Default state faces north until placement chooses a direction.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Faces opposite the placer's horizontal look direction, so the front points back at the
        // player.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is turned into the matching rotation of FACING.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock defaults to an invisible shape, so the model must be requested
        // explicitly.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FogonBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returned for both sides and every type; the instanceof check filters the entity, and
        // tick itself exits on the client.
        return (lvl, pos, blockState, be) -> {
            if (be instanceof FogonBlockEntity f) {
                FogonBlockEntity.tick(lvl, pos, blockState, f);
            }
        };
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Living entities that step on it take 1 damage unless the enchantment check on them
        // holds; FogonBlockEntity applies the same rule each tick to entities standing above.
        if (entity instanceof LivingEntity living && !EnchantmentHelper.m_44938_(living)) {
            entity.m_6469_(level.m_269111_().m_269387_(), 1.0F);
        }
        super.m_7892_(state, level, pos, entity);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);

        if (level.f_46443_) {
            // The client can't see the server inventory, so it predicts: PASS for an item the
            // hearth rejects, letting that item's own use run, and SUCCESS otherwise so the hand
            // swings.
            return (!held.m_41619_() && !FogonBlockEntity.isValidFogonItem(held))
                    ? InteractionResult.PASS
                    : InteractionResult.SUCCESS;
        }

        // With a steamer on top, items can only be taken out, not put in.
        if (level.m_8055_(pos.m_7494_()).m_60713_(MexaMod.VAPORERA.get())) {
            // An empty hand falls through and can still take items out.
            if (!held.m_41619_()) {
                return InteractionResult.FAIL;
            }
        }

        var be = level.m_7702_(pos);
        if (!(be instanceof FogonBlockEntity fogon)) {
            return InteractionResult.PASS;
        }

        var inv = fogon.getHandler();

        // With an empty hand every non-empty slot is emptied in full, going to the player's
        // inventory or dropped at the player when it doesn't fit.
        if (held.m_41619_()) {
            boolean tookAnything = false;

            for (int slot = 0; slot < inv.getSlots(); slot++) {
                ItemStack stored = inv.getStackInSlot(slot);
                if (stored.m_41619_()) {
                    continue;
                }

                ItemStack taken = inv.extractItem(slot, stored.m_41613_(), false);
                if (!taken.m_41619_()) {
                    tookAnything = true;
                    if (!player.m_36356_(taken)) {
                        player.m_36176_(taken, false);
                    }
                }
            }

            // Returning PASS when the hearth held nothing lets other interactions handle the
            // click.
            if (!tookAnything) {
                return InteractionResult.PASS;
            }

            fogon.setChangedAndSync();
            return InteractionResult.CONSUME;
        }

        if (!FogonBlockEntity.isValidFogonItem(held)) {
            return InteractionResult.PASS;
        }

        int remaining = insertHeldStack(inv, held);

        // Nothing fit because every slot was full or held another item.
        if (remaining == held.m_41613_()) {
            return InteractionResult.PASS;
        }

        // Example: holding 20 and inserting 16 leaves remaining 4, so the hand gets a 4-item copy;
        // inserting all 20 clears the hand.
        player.m_21008_(hand, remaining == 0 ? ItemStack.f_41583_ : held.m_255036_(remaining));
        fogon.setChangedAndSync();
        return InteractionResult.CONSUME;
    }

    /**
     * Fills slots in order, topping up stacks of the same item and components first when met, then
     * filling empty ones, and returns how many items are left. It writes with setStackInSlot and
     * skips isItemValid, so callers must check the item first. Example: slot 0 holds 10 of the
     * item and the per-slot cap is min(16, max stack) = 16; holding 20 adds 6 there, leaving 14,
     * and the next empty slot takes all 14. Each write resets that slot's cooking timer through
     * onContentsChanged.
     */
    private static int insertHeldStack(ItemStackHandler inv, ItemStack held) {
        int remaining = held.m_41613_();

        for (int slot = 0; slot < inv.getSlots() && remaining > 0; slot++) {
            int slotLimit = Math.min(inv.getSlotLimit(slot), held.m_41741_());
            if (slotLimit <= 0) {
                continue;
            }

            ItemStack stored = inv.getStackInSlot(slot);
            int amount = 0;

            if (stored.m_41619_()) {
                amount = Math.min(remaining, slotLimit);
                if (amount > 0) {
                    inv.setStackInSlot(slot, held.m_255036_(amount));
                }
            } else if (ItemStack.m_150942_(stored, held)) {
                amount = Math.min(remaining, slotLimit - stored.m_41613_());
                if (amount > 0) {
                    ItemStack updated = stored.m_41777_();
                    updated.m_41769_(amount);
                    inv.setStackInSlot(slot, updated);
                }
            }

            remaining -= amount;
        }

        return remaining;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself is replaced, not on a state change such as rotation, so
        // contents drop only when the hearth is removed.
        if (!state.m_60713_(newState.m_60734_())) {
            var be = level.m_7702_(pos);
            if (be instanceof FogonBlockEntity f) {
                // Loops over the four handler slots; dropping an empty stack has no effect.
                for (int i = 0; i < 4; i++) {
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            f.getHandler().getStackInSlot(i));
                }
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
