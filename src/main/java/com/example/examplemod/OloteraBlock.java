/*
 * Turns a held corn item into grains plus a stripped cob when a player uses it on the block. The
 * interaction handler compares the held item against eight registered MexaMod items and picks a
 * 12-count grain stack and a cob stack for the match. On the server side it then takes one held
 * item, gives both results to the player and plays a sound. An empty hand or any other item
 * returns PASS.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Desgranadora (Olotera).
 * Cuando el jugador hace clic derecho con una mazorca o elote, se desgrana:
 * devuelve 12 granos y la mazorca desgranada.
 */
public class OloteraBlock extends Block {

    /**
     * Full 16x16 footprint but only 15 pixels tall; both shape overrides return this one box, so
     * it is built once and shared by every state.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 15.0, 16.0);

    public OloteraBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283824_)
                .m_60913_(0.66666667F, 2.0F)
                .m_60918_(SoundType.f_56740_)
                .m_60955_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // An empty hand can match no recipe, so it returns PASS before any lookup.
        if (held.m_41619_()) return InteractionResult.PASS;

        Item item = held.m_41720_();

        // Mapeo de qué mazorca da qué grano (y qué desgranada devolvemos en su lugar)
        ItemStack grainsResult = ItemStack.f_41583_;
        // Both results start as ItemStack.f_41583_ and keep that value only when no branch below
        // matches, which the check at the end uses to detect an unknown item.
        ItemStack oloteResult  = ItemStack.f_41583_;

        // ── Mazorcas y elotes FRESCOS → 12 granos + MAZORCA_DESGRANADA ────────

        if (item == MexaMod.MAZORCA_CRIOLLA.get()) {
            // Items are matched by identity against the registry suppliers. Example: a held
            // MAZORCA_CRIOLLA yields 12 GRANOS_CRIOLLO and one MAZORCA_DESGRANADA; all five fresh
            // branches give that same cob.
            grainsResult = new ItemStack(MexaMod.GRANOS_CRIOLLO.get(), 12);
            oloteResult  = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());
        } else if (item == MexaMod.MAZORCA_AZUL.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_AZUL.get(), 12);
            oloteResult  = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());
        } else if (item == MexaMod.MAZORCA_PALOMERA.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_PALOMERO.get(), 12);
            oloteResult  = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());
        } else if (item == MexaMod.ELOTE_AZUL.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_AZUL_ELOTE.get(), 12);
            oloteResult  = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());
        } else if (item == MexaMod.ELOTE_CRIOLLA.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_CRIOLLA_ELOTE.get(), 12);
            oloteResult  = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());

        // ── Mazorcas SECAS → 12 granos secos + MAZORCA_DESGRANADA_SECA ───────
        } else if (item == MexaMod.MAZORCA_SECA_CRIOLLA.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_SECOS_CRIOLLA.get(), 12);
            // If building the dry cob throws, the fresh MAZORCA_DESGRANADA is handed out instead,
            // so the player still gets a cob with the 12 dry grains.
            try {
                oloteResult = new ItemStack(MexaMod.MAZORCA_DESGRANADA_SECA.get());
            } catch (Exception e) {
                oloteResult = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());
            }
        } else if (item == MexaMod.MAZORCA_SECA_AZUL.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_SECOS_AZUL.get(), 12);
            try {
                oloteResult = new ItemStack(MexaMod.MAZORCA_DESGRANADA_SECA.get());
            } catch (Exception e) {
                oloteResult = new ItemStack(MexaMod.MAZORCA_DESGRANADA.get());
            }
        } else if (item == MexaMod.MAZORCA_SECA_PALOMERA.get()) {
            grainsResult = new ItemStack(MexaMod.GRANOS_SECOS_PALOMERO.get(), 12);
            oloteResult = new ItemStack(MexaMod.MAZORCA_DESGRANADA_SECA.get());
        }

        if (grainsResult.m_41619_()) return InteractionResult.PASS;

        // Inventory and world changes happen only where level.f_46443_ is false. One held item is
        // spent unless player.m_7500_() is true.
        if (!level.f_46443_) {
            if (!player.m_7500_()) held.m_41774_(1);
            // A result that the m_36054_ inventory add does not accept is passed to m_36176_
            // instead of being discarded.
            if (!player.m_150109_().m_36054_(grainsResult)) player.m_36176_(grainsResult, false);
            // The cob gets the same fallback, and the empty check skips it if oloteResult was left
            // at its starting value.
            if (!oloteResult.m_41619_() && !player.m_150109_().m_36054_(oloteResult)) {
                player.m_36176_(oloteResult, false);
            }
            level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // The result is built from the same level.f_46443_ flag that gated the work above, so both
        // sides return a matching outcome.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
