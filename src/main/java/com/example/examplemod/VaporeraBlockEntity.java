/*
 * Holds one stack of raw tamales, one stack of cooked tamales, a water flag and a progress
 * counter, and turns the raw stack into cooked ones of the matching colour. Cooking needs a fogon
 * block directly below, water present and the cooked slot empty. The server ticker advances
 * progress while all three hold and resets it as soon as one fails. Each mutator marks the entity
 * changed and sends a block update with flag 3, so the full saved tag is pushed to clients through
 * the update tag and data packet. The owning block calls insertRawBulk, takeRaw and takeCooked on
 * click and drops on removal.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VaporeraBlockEntity extends BlockEntity {

    /**
     * At most one item type and 64 items; an empty stack means no raw tamales.
     */
    private ItemStack rawTamales    = ItemStack.f_41583_;
    private ItemStack cookedTamales = ItemStack.f_41583_;
    /**
     * Cleared by a finished cook, so each batch needs a new fill.
     */
    private boolean hasWater = false;
    private int progress = 0;
    /**
     * 100 ticks at 20 ticks per second equals 5 seconds of uninterrupted cooking.
     */
    private final int MAX_PROGRESS = 100; // 100 ticks = 5 s

    public VaporeraBlockEntity(BlockPos pos, BlockState state) {
        super(MexaMod.VAPORERA_BE.get(), pos, state);
    }

    // ── API ──────────────────────────────────────────────────────────────────

    public boolean hasWater()  { return hasWater; }
    public void setHasWater(boolean b) {
        hasWater = b;
        m_6596_();
        // Flag 3 sends the block update so clients receive the new water state through the update
        // packet.
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }
    public boolean hasRaw()    { return !rawTamales.m_41619_(); }
    public boolean hasCooked() { return !cookedTamales.m_41619_(); }
    /**
     * Uses the same four conditions that tick requires to advance progress.
     */
    public boolean isCooking() { return hasWater && hasRaw() && cookedTamales.m_41619_() && hasFogonBelow(); }

    /**
     * Acepta un stack completo (no sólo uno). Si ya hay crudos del mismo tipo,
     * acumula hasta 64. Devuelve cuántos se insertaron (para que el caller pueda
     * reducir la mano del player).
     */
    public int insertRawBulk(ItemStack held) {
        // New raw tamales are refused until the cooked stack has been taken out.
        if (!cookedTamales.m_41619_()) return 0; // hay cocidos esperando, espera que se vacíe
        if (held.m_41619_()) return 0;
        if (!isRawTamal(held)) return 0;
        if (rawTamales.m_41619_()) {
            // Into an empty slot, at most 64 are taken. A new stack of the held item is stored, so
            // the caller's stack is left for the caller to shrink.
            int n = Math.min(held.m_41613_(), 64);
            rawTamales = new ItemStack(held.m_41720_(), n);
            m_6596_();
            if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            return n;
        }
        // Only the same raw type tops up. Example: 50 stored and 30 held gives space 14, so 14 are
        // added and 16 stay in the hand. A different raw type returns 0.
        if (rawTamales.m_150930_(held.m_41720_())) {
            int space = 64 - rawTamales.m_41613_();
            if (space <= 0) return 0;
            int n = Math.min(space, held.m_41613_());
            rawTamales.m_41769_(n);
            m_6596_();
            if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            return n;
        }
        return 0;
    }

    public ItemStack takeRaw() {
        ItemStack out = rawTamales;
        rawTamales = ItemStack.f_41583_;
        // Removing the raw stack restarts any cook in progress from zero.
        progress = 0;
        m_6596_();
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        // The stored field is replaced by the empty stack before returning, so the caller gets the
        // only remaining reference to these items.
        return out.m_41777_();
    }

    public ItemStack takeCooked() {
        ItemStack out = cookedTamales;
        cookedTamales = ItemStack.f_41583_;
        progress = 0;
        m_6596_();
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        return out.m_41777_();
    }

    private boolean hasFogonBelow() {
        if (f_58857_ == null) return false;
        // Checks only the block at the position directly below, not its block entity or contents.
        return f_58857_.m_8055_(f_58858_.m_7495_()).m_60713_(MexaMod.FOGON.get());
    }

    public void drops() {
        if (f_58857_ == null) return;
        // Two slots, raw then cooked, let one scatter call drop both stacks at this position.
        SimpleContainer c = new SimpleContainer(2);
        c.m_6836_(0, rawTamales);
        c.m_6836_(1, cookedTamales);
        Containers.m_19002_(f_58857_, f_58858_, c);
    }

    // ── PERSISTENCIA ─────────────────────────────────────────────────────────

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Both stacks are written even when empty, and load reads them back the same way.
        tag.m_128365_("Raw",     rawTamales.m_41739_(new CompoundTag()));
        tag.m_128365_("Cooked",  cookedTamales.m_41739_(new CompoundTag()));
        tag.m_128379_("Water", hasWater);
        tag.m_128405_("Progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        rawTamales    = ItemStack.m_41712_(tag.m_128469_("Raw"));
        cookedTamales = ItemStack.m_41712_(tag.m_128469_("Cooked"));
        hasWater      = tag.m_128471_("Water");
        // Progress is restored, so a cook interrupted by unloading resumes where it stopped.
        progress      = tag.m_128451_("Progress");
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag t = super.m_5995_();
        // The full saved tag becomes the client sync tag, so clients see stacks, water and
        // progress.
        m_183515_(t);
        return t;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    // ── HELPERS ──────────────────────────────────────────────────────────────

    /**
     * True si este stack es tamal crudo (cualquiera de los 4 tipos).
     * Necesario porque cada tamal crudo es su propio Item.
     */
    public static boolean isRawTamal(ItemStack stack) {
        // Each of the four raw colours is its own item, so all four must be tested by identity.
        return stack.m_150930_(MexaMod.TAMAL_VERDE_CRUDO.get())
                || stack.m_150930_(MexaMod.TAMAL_ROJO_CRUDO.get())
                || stack.m_150930_(MexaMod.TAMAL_AZUL_VERDE_CRUDO.get())
                || stack.m_150930_(MexaMod.TAMAL_AZUL_ROJO_CRUDO.get());
    }

    /**
     * Devuelve el tamal cocido correspondiente al tipo del crudo.
     */
    private ItemStack getCookedResult(ItemStack raw) {
        // The cooked stack keeps the raw count; an unknown item yields the empty stack.
        if (raw.m_150930_(MexaMod.TAMAL_VERDE_CRUDO.get()))
            return new ItemStack(MexaMod.TAMAL_VERDE_COCIDO.get(), raw.m_41613_());
        if (raw.m_150930_(MexaMod.TAMAL_ROJO_CRUDO.get()))
            return new ItemStack(MexaMod.TAMAL_ROJO_COCIDO.get(), raw.m_41613_());
        if (raw.m_150930_(MexaMod.TAMAL_AZUL_VERDE_CRUDO.get()))
            return new ItemStack(MexaMod.TAMAL_AZUL_VERDE_COCIDO.get(), raw.m_41613_());
        if (raw.m_150930_(MexaMod.TAMAL_AZUL_ROJO_CRUDO.get()))
            return new ItemStack(MexaMod.TAMAL_AZUL_ROJO_COCIDO.get(), raw.m_41613_());
        return ItemStack.f_41583_;
    }

    // ── TICKER ───────────────────────────────────────────────────────────────

    public static void tick(Level level, BlockPos pos, BlockState state, VaporeraBlockEntity be) {
        if (level.f_46443_) return;

        // All four conditions are checked every tick. Progress increments by one per tick, so a
        // full batch of up to 64 cooks in the same 100 ticks as a single tamal.
        if (be.hasFogonBelow() && be.hasWater && be.hasRaw() && be.cookedTamales.m_41619_()) {
            be.progress++;
            be.m_6596_();

            // Partículas de vapor
            if (level instanceof ServerLevel sl && be.progress % 5 == 0) {
                sl.m_8767_(ParticleTypes.f_123777_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5,
                        2, 0.2, 0.1, 0.2, 0.01);
                sl.m_8767_(ParticleTypes.f_123762_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5,
                        1, 0.1, 0.1, 0.1, 0.01);
            }

            if (be.progress >= be.MAX_PROGRESS) {
                // The conversion happens at once. Raw becomes cooked, water is used up and
                // progress resets, all before a single block update and sound.
                be.cookedTamales = be.getCookedResult(be.rawTamales);
                be.rawTamales    = ItemStack.f_41583_;
                be.hasWater      = false;
                be.progress      = 0;
                be.m_6596_();
                level.m_7260_(pos, state, state, 3);
                level.m_5594_(null, pos, SoundEvents.f_11937_,
                        SoundSource.BLOCKS, 0.8f, 0.9f);
            }
        } else if (be.progress != 0) {
            be.progress = 0;
            be.m_6596_();
        }
    }

}
