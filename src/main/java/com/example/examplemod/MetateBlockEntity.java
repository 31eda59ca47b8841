/*
 * Holds one grindable item for a metate block, counts grinding strokes on it and reports the
 * 8-item batch it becomes. Items enter through addNixtamal or the item-handler capability, and
 * both pass the slot's validity check. Each stroke goes through incrementGrind. The caller then
 * compares getProgress with getRequired, takes getResult and calls clear. updateVisual copies the
 * loaded item into the block state's CONTENT so the model follows the contents, and the slot and
 * stroke count are saved under "inv" and "progress".
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MetateBlockEntity extends BlockEntity {

    /**
     * Single slot holding at most one item; every slot change, including those from addNixtamal
     * and clear, runs onContentsChanged and so m_6596_.
     */
    private final ItemStackHandler inv = new ItemStackHandler(1) {
        @Override protected void onContentsChanged(int slot) { m_6596_(); }
        @Override public int getSlotLimit(int slot) { return 1; }
        // Only the two washed nixtamal kinds and dried cacao are accepted; any other stack is
        // refused by addNixtamal and by capability inserts.
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return stack.m_150930_(MexaMod.NIXTAMAL_LAVADO_AZUL.get())
                    || stack.m_150930_(MexaMod.NIXTAMAL_LAVADO_CRIOLLA.get())
                    || stack.m_150930_(MexaMod.CACAO_SECO.get());
        }
    };
    /**
     * Wraps the same inv instance that getInv returns, so both paths see one slot.
     */
    private LazyOptional<ItemStackHandler> lazyInv = LazyOptional.of(() -> inv);

    private int progress = 0;
    /**
     * Strokes per batch; incrementGrind never stops at it, so progress can pass 8 unless the
     * caller checks getRequired.
     */
    public static final int GOLPES_POR_LOTE = 8;

    public MetateBlockEntity(BlockPos pos, BlockState state) {
        super(MexaMod.METATE_BE.get(), pos, state);
    }

    public ItemStackHandler getInv() { return inv; }
    public int getProgress() { return progress; }
    public int getRequired() { return GOLPES_POR_LOTE; }

    public boolean isEmpty() { return inv.getStackInSlot(0).m_41619_(); }

    // Acepta nixtamal lavado o cacao seco.
    public boolean addNixtamal(ItemStack stack) {
        // Refuses while an item is loaded, so a batch in progress is never replaced or its strokes
        // lost.
        if (!isEmpty()) return false;
        if (inv.isItemValid(0, stack)) {
            inv.setStackInSlot(0, stack.m_255036_(1));
            // A new batch always starts from zero strokes.
            progress = 0;
            return true;
        }
        return false;
    }

    /**
     * Maps the loaded item to 8 of its ground product, e.g. dried cacao gives 8 MASA_CACAO; the
     * slot is not emptied here, so clear must follow.
     */
    public ItemStack getResult() {
        ItemStack content = inv.getStackInSlot(0);
        if (content.m_150930_(MexaMod.NIXTAMAL_LAVADO_AZUL.get())) {
            return new ItemStack(MexaMod.MASA_CRUDA_AZUL.get(), 8);
        } else if (content.m_150930_(MexaMod.NIXTAMAL_LAVADO_CRIOLLA.get())) {
            return new ItemStack(MexaMod.MASA_CRUDA_CRIOLLA.get(), 8);
        } else if (content.m_150930_(MexaMod.CACAO_SECO.get())) {
            return new ItemStack(MexaMod.MASA_CACAO.get(), 8);
        }
        return ItemStack.f_41583_;
    }

    // Propaga el contenido al estado del bloque para cambiar el modelo visualmente.
    public void updateVisual(Level level, BlockPos pos) {
        if (level == null) return;
        BlockState state = level.m_8055_(pos);
        // Skips positions no longer holding a metate, so CONTENT is never written onto another
        // block.
        if (!(state.m_60734_() instanceof MetateBlock)) return;
        MetateBlock.Contenido nuevo = MetateBlock.Contenido.EMPTY;
        // Each check compares a different item, so at most one matches; an item outside the three
        // leaves EMPTY.
        if (!isEmpty()) {
            if (inv.getStackInSlot(0).m_150930_(MexaMod.NIXTAMAL_LAVADO_AZUL.get())) nuevo = MetateBlock.Contenido.AZUL;
            if (inv.getStackInSlot(0).m_150930_(MexaMod.NIXTAMAL_LAVADO_CRIOLLA.get())) nuevo = MetateBlock.Contenido.CRIOLLA;
            if (inv.getStackInSlot(0).m_150930_(MexaMod.CACAO_SECO.get())) nuevo = MetateBlock.Contenido.CACAO;
        }
        // Writes only on a real change, avoiding a block update on every call.
        if (state.m_61143_(MetateBlock.CONTENT) != nuevo) {
            level.m_7731_(pos, state.m_61124_(MetateBlock.CONTENT, nuevo), 3);
        }
    }

    public void incrementGrind() {
        progress++;
        m_6596_();
    }

    /**
     * The slot change fires onContentsChanged, but the progress reset is not marked on its own.
     */
    public void clear() {
        inv.setStackInSlot(0, ItemStack.f_41583_);
        progress = 0;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Keys must match those read back in m_142466_.
        tag.m_128365_("inv", inv.serializeNBT());
        tag.m_128405_("progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inv.deserializeNBT(tag.m_128469_("inv"));
        progress = tag.m_128451_("progress");
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Offered on every side, since side is not checked.
        if (cap == ForgeCapabilities.ITEM_HANDLER) return lazyInv.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // Invalidating lets holders of lazyInv drop the handler once capabilities end.
        super.invalidateCaps();
        lazyInv.invalidate();
    }
}
