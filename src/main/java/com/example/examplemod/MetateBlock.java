/*
 * A grinding stone with a facing and a CONTENT state, whose item is held in slot 0 of a
 * MetateBlockEntity. The use handler works on one path at a time in a fixed order. Washed blue or
 * criollo nixtamal, or dried cacao, goes into an empty stone; a METLAPIL in the off hand grinds
 * the loaded item; shift with an empty main hand pulls it back out. Each grind adds progress, and
 * once getProgress reaches getRequired the result drops and the stone is cleared. After every
 * change to the contents, updateVisual is called so the block state matches. The held item also
 * drops when the block is replaced by another block.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MetateBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * Each value is serialized as its lowercase name, e.g. CRIOLLA becomes "criolla" in
     * block-state data.
     */
    public enum Contenido implements StringRepresentable {
        EMPTY, AZUL, CRIOLLA, CACAO;
        @Override
        public String m_7912_() { return name().toLowerCase(); }
    }

    public static final EnumProperty<Contenido> CONTENT =
            EnumProperty.m_61587_("content", Contenido.class);

    /**
     * A full-width slab 6 sixteenths tall, used for every state and facing.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(0, 0, 0, 16, 6, 16);

    public MetateBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283947_)
                .m_60913_(2.0F / 3.0F, 6.0F)   // 2/3
                .m_60918_(SoundType.f_56742_)
                .m_60955_());
        // Default state faces NORTH and is EMPTY; both properties must also be added in m_7926_
        // for these calls to work.
        m_49959_(m_49966_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(CONTENT, Contenido.EMPTY));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(f_54117_, CONTENT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // A newly placed stone is always EMPTY; its facing comes from m_122424_ applied to the
        // context's m_8125_ direction.
        return m_49966_()
                .m_61124_(f_54117_, ctx.m_8125_().m_122424_())
                .m_61124_(CONTENT, Contenido.EMPTY);
    }

    @Override
    public BlockState m_6843_(BlockState s, Rotation r) {
        return s.m_61124_(f_54117_, r.m_55954_(s.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState s, Mirror m) {
        return s.m_60717_(m.m_54846_(s.m_61143_(f_54117_)));
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) {
        return SHAPE;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MetateBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState s) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState s, Level l, BlockPos pos,
                        BlockState ns, boolean moved) {
        // Only a change to a different block drops the slot-0 item, so swapping between states of
        // this same block keeps it.
        if (!s.m_60713_(ns.m_60734_()) &&
                l.m_7702_(pos) instanceof MetateBlockEntity mbe) {
            m_49840_(l, pos, mbe.getInv().getStackInSlot(0));
        }
        super.m_6810_(s, l, pos, ns, moved);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        // When f_46443_ is set, the call returns SUCCESS without touching the contents.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        // A missing or foreign block entity makes the use a PASS.
        if (!(be instanceof MetateBlockEntity mbe)) return InteractionResult.PASS;

        ItemStack main = player.m_21205_();
        ItemStack off  = player.m_21206_();

        /* ---------------- 1. Agregar nixtamal ---------------- */
        if ((main.m_150930_(MexaMod.NIXTAMAL_LAVADO_AZUL.get()) ||
                main.m_150930_(MexaMod.NIXTAMAL_LAVADO_CRIOLLA.get()))
                && mbe.isEmpty() && mbe.addNixtamal(main.m_255036_(1))) {

            // The hand loses an item only after addNixtamal accepts; an Items.f_42446_ stack is
            // handed back, or dropped at the block when the inventory refuses it.
            main.m_41774_(1);
            if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42446_)))
                m_49840_(level, pos, new ItemStack(Items.f_42446_));

            mbe.updateVisual(level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5F, 1F);
            return InteractionResult.SUCCESS;
        }

        /* ---------------- 1-bis. Cacao seco ---------------- */
        if (main.m_150930_(MexaMod.CACAO_SECO.get()) && mbe.isEmpty()
                && mbe.addNixtamal(main.m_255036_(1))) {

            // Loads like nixtamal but hands nothing back.
            main.m_41774_(1);
            mbe.updateVisual(level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5F, 1F);
            return InteractionResult.SUCCESS;
        }

        /* ---------------- 2. Moler (metlapil en la mano secundaria) ---------------- */
        if (off.m_150930_(MexaMod.METLAPIL.get()) && !mbe.isEmpty()) {

            // A grind needs the METLAPIL in the off hand while the stone holds something; the main
            // hand is not checked on this path.
            mbe.incrementGrind();

            /* —— DESGASTAR el metlapil si no es creativo —— */
            if (!player.m_7500_()) {
                // The tool is damaged by 1 outside creative, and the callback reports the off hand
                // as the one whose item broke.
                off.m_41622_(1, player,
                        p -> p.m_21190_(InteractionHand.OFF_HAND));
            }

            level.m_5594_(null, pos, SoundEvents.f_11998_, SoundSource.BLOCKS,
                    0.8F, 0.5F + level.f_46441_.m_188501_() * 0.5F);

            // The particles use the item being ground as their texture: 5 of them, spread 0.2 /
            // 0.05 / 0.2 around a point 0.4 above the base.
            if (level instanceof ServerLevel sl)
                sl.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_,
                                mbe.getInv().getStackInSlot(0)),
                        pos.m_123341_() + .5, pos.m_123342_() + .4,
                        pos.m_123343_() + .5, 5, .2, .05, .2, .05);

            // The result is read before clear() so it still reflects the ground contents; the
            // stone is then emptied and refreshed before the drop.
            if (mbe.getProgress() >= mbe.getRequired()) {
                ItemStack result = mbe.getResult();
                mbe.clear();
                mbe.updateVisual(level, pos);
                m_49840_(level, pos, result);
                level.m_5594_(null, pos, SoundEvents.f_11871_, SoundSource.BLOCKS, 1F, 1.2F);
            }
            return InteractionResult.SUCCESS;
        }

        /* ---------------- 3. Soltar todo (SHIFT + mano vacía) ---------------- */
        if (main.m_41619_() && player.m_6144_() && !mbe.isEmpty()) {
            // The stored item is returned as-is with no progress kept, since clear() follows.
            m_49840_(level, pos, mbe.getInv().getStackInSlot(0));
            mbe.clear();
            mbe.updateVisual(level, pos);
            return InteractionResult.SUCCESS;
        }

        // Any other hand combination leaves the stone unchanged and lets other handlers act.
        return InteractionResult.PASS;
    }
}
