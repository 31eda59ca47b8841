/*
 * Block entity behind the hearth, holding a four-slot inventory of up to 16 items per slot plus a
 * cook counter for each slot. Each server tick it burns entities standing on top. Unless a steamer
 * is placed above, it advances the counter of every slot holding a raw item and swaps the stack
 * for its cooked form after 100 ticks, playing particles and sounds along the way. Inventory and
 * counters are saved to NBT and sent in full to clients. The handler is also exposed as a Forge
 * item capability.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FogonBlockEntity extends BlockEntity {

    /**
     * One tick counter per handler slot, indexed in parallel with it.
     */
    private final int[] cookingTime = new int[4];
    /**
     * 100 ticks is 5 seconds at the game's 20 ticks per second.
     */
    private final int COOK_TIME_TOTAL = 100;

    /**
     * Counts ticks of ongoing cooking so the crackle sound repeats every 40 ticks.
     */
    private int fireSoundTimer = 0;

    private final ItemStackHandler handler = new ItemStackHandler(4) {
        @Override
        public int getSlotLimit(int slot) {
            return 16;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return FogonBlockEntity.isValidFogonItem(stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Any change to a slot restarts that slot's cooking, including topping up a partly
            // cooked stack.
            cookingTime[slot] = 0;
            m_6596_();
            // Flag 3 on the server pushes the new data to clients and to neighbours.
            if (f_58857_ != null && !f_58857_.f_46443_) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }
    };

    /**
     * Not final because reviveCaps replaces it after invalidateCaps has run.
     */
    private LazyOptional<ItemStackHandler> lazy =
            LazyOptional.of(() -> handler);

    public FogonBlockEntity(BlockPos pos, BlockState state) {
        super(MexaMod.FOGON_BE.get(), pos, state);
    }

    public ItemStackHandler getHandler() {
        return handler;
    }

    public void setChangedAndSync() {
        m_6596_();
        // Unlike onContentsChanged, this also sends the block update when called on the client.
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public static boolean isValidFogonItem(ItemStack st) {
        // An empty stack is rejected here, unlike in isCookable.
        if (st.m_41619_()) {
            return false;
        }
        return st.m_150930_(MexaMod.ELOTE_AZUL.get())
                || st.m_150930_(MexaMod.ELOTE_CRIOLLA.get())
                || st.m_150930_(MexaMod.GRANOS_SECOS_PALOMERO.get())
                || st.m_150930_(MexaMod.TORTILLA_CRUDA_AZUL.get())
                || st.m_150930_(MexaMod.TORTILLA_CRUDA_CRIOLLA.get());
    }

    /**
     * Same item list as isValidFogonItem; cooked results are not in it, so they stay in their slot
     * untouched until taken out.
     */
    private static boolean isCookable(ItemStack s) {
        return s.m_150930_(MexaMod.ELOTE_AZUL.get())
                || s.m_150930_(MexaMod.ELOTE_CRIOLLA.get())
                || s.m_150930_(MexaMod.GRANOS_SECOS_PALOMERO.get())
                || s.m_150930_(MexaMod.TORTILLA_CRUDA_AZUL.get())
                || s.m_150930_(MexaMod.TORTILLA_CRUDA_CRIOLLA.get());
    }

    /**
     * Keeps the stack size: 16 raw blue tortillas become 16 cooked ones. Anything unknown maps to
     * an empty stack, which tick treats as no result.
     */
    private static ItemStack getCookedResult(ItemStack raw) {
        if (raw.m_150930_(MexaMod.TORTILLA_CRUDA_AZUL.get())) {
            return new ItemStack(MexaMod.TORTILLA_COCIDA_AZUL.get(), raw.m_41613_());
        }
        if (raw.m_150930_(MexaMod.TORTILLA_CRUDA_CRIOLLA.get())) {
            return new ItemStack(MexaMod.TORTILLA_COCIDA_CRIOLLA.get(), raw.m_41613_());
        }
        if (raw.m_150930_(MexaMod.ELOTE_AZUL.get())) {
            return new ItemStack(MexaMod.ELOTE_AZUL_COCIDO.get(), raw.m_41613_());
        }
        if (raw.m_150930_(MexaMod.ELOTE_CRIOLLA.get())) {
            return new ItemStack(MexaMod.ELOTE_CRIOLLA_COCIDO.get(), raw.m_41613_());
        }
        if (raw.m_150930_(MexaMod.GRANOS_SECOS_PALOMERO.get())) {
            return new ItemStack(MexaMod.PALOMITAS.get(), raw.m_41613_());
        }
        return ItemStack.f_41583_;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, FogonBlockEntity be) {
        if (level.f_46443_) return;

        // Burning happens even while a steamer stops the cooking.
        hurtEntitiesOnTop(level, pos);

        // A steamer on top takes the heat; nothing cooks here meanwhile.
        if (level.m_8055_(pos.m_7494_()).m_60713_(MexaMod.VAPORERA.get())) {
            // Counters restart from zero, so cooking already under way starts over once the
            // steamer is removed.
            for (int i = 0; i < 4; i++) {
                be.cookingTime[i] = 0;
            }
            be.fireSoundTimer = 0;
            return;
        }

        boolean changed = false;
        boolean startedCooking = false;
        boolean anyCooking = false;

        for (int i = 0; i < 4; i++) {
            ItemStack stack = be.handler.getStackInSlot(i);

            if (stack.m_41619_() || !isCookable(stack)) {
                be.cookingTime[i] = 0;
                continue;
            }

            // A counter at 0 before the increment means this slot has just started, which triggers
            // the louder start sound below.
            if (be.cookingTime[i] == 0) startedCooking = true;

            be.cookingTime[i]++;
            anyCooking = true;

            // Counter values 10, 20, … 100 each give one smoke particle above the block.
            if (be.cookingTime[i] % 10 == 0 && level instanceof ServerLevel sl) {
                sl.m_8767_(ParticleTypes.f_123762_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5,
                        1, 0.1, 0.1, 0.1, 0.01);
            }

            if (be.cookingTime[i] >= be.COOK_TIME_TOTAL) {
                ItemStack result = getCookedResult(stack);
                if (!result.m_41619_()) {
                    // setStackInSlot also resets the counter and syncs through onContentsChanged,
                    // so the reset and changed flag that follow repeat that work.
                    be.handler.setStackInSlot(i, result);
                    be.cookingTime[i] = 0;
                    level.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.3F, 1.0F);
                    changed = true;
                }
            }
        }

        // The start sound takes priority and restarts the repeat timer; with cooking still going,
        // the quieter sound plays every 40 ticks; when idle the timer is cleared.
        if (startedCooking) {
            level.m_5594_(null, pos, SoundEvents.f_11907_, SoundSource.BLOCKS, 0.7F, 1.0F);
            be.fireSoundTimer = 0;
        } else if (anyCooking) {
            be.fireSoundTimer++;
            if (be.fireSoundTimer % 40 == 0) {
                level.m_5594_(null, pos, SoundEvents.f_11907_, SoundSource.BLOCKS, 0.55F, 1.0F);
            }
        } else {
            be.fireSoundTimer = 0;
        }

        if (changed) {
            be.setChangedAndSync();
        }
    }

    private static void hurtEntitiesOnTop(Level level, BlockPos pos) {
        BlockPos above = pos.m_7494_();
        // The box is inflated by half a block, and the filter then keeps only living entities
        // whose block position is exactly the block above.
        var area = new AABB(above).m_82400_(0.5);

        for (LivingEntity living : level.m_6443_(LivingEntity.class, area,
                e -> e.m_6084_() && e.m_20183_().equals(above))) {

            if (!EnchantmentHelper.m_44938_(living)) {
                living.m_6469_(level.m_269111_().m_269387_(), 1.0f);
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        handler.deserializeNBT(tag.m_128469_("Inventory"));
        for (int i = 0; i < 4; i++) {
            // A missing key reads as 0, so older or empty data starts every slot from zero.
            cookingTime[i] = tag.m_128451_("CookTime" + i);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", handler.serializeNBT());
        for (int i = 0; i < 4; i++) {
            tag.m_128405_("CookTime" + i, cookingTime[i]);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from getUpdateTag, so each sync carries the whole inventory.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The same handler is exposed for every side, including a null side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazy.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazy.invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        lazy = LazyOptional.of(() -> handler);
    }
}
