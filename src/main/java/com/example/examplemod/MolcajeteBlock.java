/*
 * Implements a mortar block whose state holds a horizontal facing and a CONTENT color, while its
 * ingredients, water and grind progress live in a MolcajeteBlockEntity created for each position.
 * Right-click handling runs only on the server and picks one branch in a fixed priority by what
 * the player holds: grinding with a bowl and tejolote, adding water, adding an ingredient, or
 * sneak-emptying. Each branch changes the block entity and then calls updateVisual, so CONTENT
 * follows the inventory. When the block is replaced by a different block, the stored stacks are
 * dropped first.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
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

/**
 * MolcajeteBlock — Mortero para preparar salsas.
 *
 * Clic derecho con ingredientes → se agregan al molcajete.
 * Clic derecho con cubeta o jarra de agua → agrega agua al lote.
 * Clic derecho con cuenco en mano principal y tejolote en la secundaria → cada clic = un golpe.
 * Al completar los golpes del lote se entrega la salsa al jugador.
 */
public class MolcajeteBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * Values shown by the CONTENT property; the serialized name is the lower-cased constant, so
     * VERDE becomes "verde".
     */
    public enum Contenido implements StringRepresentable {
        EMPTY, VERDE, ROJA;
        @Override
        public String m_7912_() { return name().toLowerCase(); }
    }

    /**
     * Must be registered alongside the facing property in m_7926_ before the constructor can set
     * it in the default state.
     */
    public static final EnumProperty<Contenido> CONTENT =
            EnumProperty.m_61587_("content", Contenido.class);
        /**
         * Water units one esCubeta use adds; it is not capped at the batch size, so a batch of 2
         * receives all 8 units.
         */
        public static final int AGUA_POR_CUBETA = 8;

    /**
     * Full block footprint, 9/16 high, returned by both shape methods.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(0, 0, 0, 16, 9, 16);

    public MolcajeteBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283947_)
                .m_60913_(0.66666667f, 6.0f)
                .m_60918_(SoundType.f_56742_)
                .m_60955_());
        // The default state faces NORTH and is EMPTY; placement overrides the facing.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(CONTENT, Contenido.EMPTY));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, CONTENT); }
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Facing comes from the placement context direction passed through m_122424_, and a newly
        // placed block always starts EMPTY.
        return m_49966_()
                .m_61124_(f_54117_, ctx.m_8125_().m_122424_())
                .m_61124_(CONTENT, Contenido.EMPTY);
    }
    // Rotación usa f_54117_ (HorizontalDirectionalBlock usa el mismo nombre)
    @Override public BlockState m_6843_(BlockState s, Rotation r)  { return s.m_61124_(f_54117_, r.m_55954_(s.m_61143_(f_54117_))); }
    @Override public BlockState m_6943_(BlockState s, Mirror m)     { return s.m_60717_(m.m_54846_(s.m_61143_(f_54117_))); }
    @Override public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
    @Override public VoxelShape m_5939_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
    /**
     * Each placed block gets its own block entity holding inventory, water and progress.
     */
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new MolcajeteBlockEntity(pos, state); }

    @Override
    public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }

    /* ─────────────────────────────────────────────────────
       onRemove — suelta items en el mundo al romper el bloque.
    ───────────────────────────────────────────────────── */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                      BlockState newState, boolean moving) {
        // Skipping same-block state changes keeps CONTENT updates from updateVisual from dumping
        // the inventory.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof MolcajeteBlockEntity mbe) {
                // Every slot is passed to the drop call, including empty ones.
                for (int i = 0; i < mbe.getInv().getSlots(); i++)
                    m_49840_(level, pos, mbe.getInv().getStackInSlot(i));
            }
        }
        // Super runs after the drops so the block entity is still readable while they happen.
        super.m_6810_(state, level, pos, newState, moving);
    }

    /* ─────────────────────────────────────────────────────
       use() — sólo en el servidor.
       Moler, agregar agua, agregar ingredientes o vaciar.
    ───────────────────────────────────────────────────── */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                   Player player, InteractionHand hand,
                                   BlockHitResult hit) {
        // The client reports success without changing anything; all mutation happens on the
        // server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity raw = level.m_7702_(pos);
        // Without a matching block entity the click is passed on.
        if (!(raw instanceof MolcajeteBlockEntity mbe)) return InteractionResult.PASS;

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand  = player.m_21206_();

        // 1) CUENCO EN MANO PRINCIPAL Y TEJOLOTE EN MANO SECUNDARIA
        if (mainHand.m_150930_(Items.f_42399_)
                && offHand.m_150930_(MexaMod.TEJOLOTE.get())) {

            // Verificar si hay una receta válida ANTES de molestar al jugador
            if (!mbe.hasValidRecipe()) {
                // The message key ends with getFalta's result, so a batch lacking salt shows
                // "message.maizmod.molcajete.sal".
                player.m_5661_(
                        Component.m_237115_("message.maizmod.molcajete." + mbe.getFalta()),
                        true);
                return InteractionResult.PASS;
            }

            // Portions this click is the smaller of the batch and the held bowl count, further
            // capped by water only when some is present: batch 5, 3 bowls, water 2 gives 2; with
            // no water it gives 3.
            int tanda = mbe.getTanda(mainHand.m_41613_());
            // A zero result consumes the click without counting a strike.
            if (tanda <= 0) return InteractionResult.SUCCESS;

            // Cada clic cuenta un golpe del brazo.
            mbe.incrementGrind();

            // Desgaste del tejolote (no en creativo)
            if (!player.m_7500_()) {
                // Costs one durability from the off-hand tool; the callback fires when that tool
                // breaks.
                offHand.m_41622_(1, player, p -> p.m_21190_(InteractionHand.OFF_HAND));
            }

            // Sonido de moler
            level.m_5594_(null, pos,
                    SoundEvents.f_12446_, SoundSource.BLOCKS,
                    0.8f, 0.8f + level.f_46441_.m_188501_() * 0.4f);

            // Particles are only sent through a ServerLevel and use the ingredient getRecipeIcon
            // picks.
            if (level instanceof ServerLevel sl) {
                sl.m_8767_(
                        new ItemParticleOption(ParticleTypes.f_123752_, mbe.getRecipeIcon()),
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.6, pos.m_123343_() + 0.5,
                        6, 0.2, 0.1, 0.2, 0.05);
            }

            // Trituración completa → resultado al inventario del jugador
            if (mbe.getProgress() >= mbe.getGolpes(tanda)) {
                // The threshold is GOLPES_POR_SALSA times the portions, so with 3 portions the
                // twelfth strike lands here; because the portion count is recomputed every click,
                // changing the bowl count mid-grind moves the threshold.
                ItemStack result = mbe.getRecipeResult(tanda);
                if (result != null) {
                    // One bowl is consumed per portion produced.
                    mainHand.m_41774_(tanda);
                    // Subtracts the portions from every stack and from the water, and resets
                    // progress.
                    mbe.consumirLote(tanda);
                    mbe.updateVisual(level, pos);
                    // Whatever remains after the batch is handed back, so the mortar is emptied
                    // after every completed grind even when the batch exceeded the portions made.
                    for (int i = 0; i < mbe.getInv().getSlots(); i++) {
                        // Copied because the slot is cleared right after, and the player gets the
                        // copy.
                        ItemStack sobra = mbe.getInv().getStackInSlot(i).m_41777_();
                        if (!sobra.m_41619_()) {
                            mbe.getInv().setStackInSlot(i, ItemStack.f_41583_);
                            // Anything that doesn't fit in the player's inventory is dropped at
                            // the block.
                            if (!player.m_150109_().m_36054_(sobra))
                                m_49840_(level, pos, sobra);
                        }
                    }
                    // The salsa is given after the leftovers, and it is dropped if the inventory
                    // is full.
                    if (!player.m_150109_().m_36054_(result))
                        m_49840_(level, pos, result);

                    level.m_5594_(null, pos,
                            SoundEvents.f_11871_, SoundSource.BLOCKS, 1.0f, 1.5f);
                }
                // Progress and visuals are reset whether or not a result was produced.
                mbe.resetProgress();
                mbe.updateVisual(level, pos);
            }
            return InteractionResult.SUCCESS;
        }

        // 1.5) Jarra o cubeta en la mano principal
        boolean esCubeta = mainHand.m_150930_(Items.f_42447_);
        // A jug counts only while it still has uses left.
        boolean esJarra  = mainHand.m_41720_() instanceof JarraItem
                           && JarraItem.getUsos(mainHand) > 0;
        if (esCubeta || esJarra) {
            // Water needed equals the batch size, the smallest ingredient stack.
            int necesarios = mbe.getLote();
            if (necesarios <= 0) {
                player.m_5661_(Component.m_237115_("message.maizmod.molcajete.sin_ingredientes"), true);
                return InteractionResult.SUCCESS;
            }
            // Once water meets the batch size, the held item is left untouched.
            if (mbe.getAgua() >= necesarios) return InteractionResult.SUCCESS; // lleno, no vacía

            if (esCubeta) {
                // The emptied esCubeta is swapped for Items.f_42446_, which is dropped if the
                // inventory is full.
                mbe.addAgua(AGUA_POR_CUBETA);
                mainHand.m_41774_(1);
                if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42446_)))
                    m_49840_(level, pos, new ItemStack(Items.f_42446_));
            } else {
                // A jug adds one unit per use; when its last use is spent (1 left becomes 0) the
                // held stack is replaced by an empty jug.
                mbe.addAgua(1);
                               if (JarraItem.getUsos(mainHand) - 1 > 0)
                                               JarraItem.setUsos(mainHand, JarraItem.getUsos(mainHand) - 1);
                               else
                                               player.m_21008_(hand, new ItemStack(MexaMod.JARRA_VACIA.get()));
            }
            level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0f, 1.0f);
            mbe.updateVisual(level, pos);
            // Reports progress as puestos of necesarios, or the full message with the batch size
            // twice once water is enough.
            int puestos = mbe.getAgua();
            if (puestos < necesarios)
                player.m_5661_(
                        Component.m_237110_("message.maizmod.molcajete.agua", puestos, necesarios), true);
            else
                player.m_5661_(
                        Component.m_237110_("message.maizmod.molcajete.lleno", necesarios, necesarios), true);
            return InteractionResult.SUCCESS;
        }

        // 2) INGREDIENTES DESDE LA MANO PRINCIPAL
        if (mbe.isValidIngredient(mainHand)) {
            // Moves up to MAX_LOTE items into the first empty slot; 0 means a recipe conflict, a
            // duplicate ingredient or no free slot, answered with FAIL.
            int movidos = mbe.addIngredient(mainHand);
            if (movidos > 0) {
                // Only the moved amount leaves the hand, so a stack of 20 keeps 12.
                mainHand.m_41774_(movidos);
                mbe.updateVisual(level, pos);
                level.m_5594_(null, pos,
                        SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5f, 1.0f);
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.FAIL;
        }

        // 3) MANO VACÍA + SHIFT → soltar ingredientes en el mundo y descartar el agua
        if (mainHand.m_41619_() && player.m_6144_()) {
            // Each non-empty stack is dropped before its slot is cleared.
            for (int i = 0; i < mbe.getInv().getSlots(); i++) {
                ItemStack s = mbe.getInv().getStackInSlot(i);
                if (!s.m_41619_()) m_49840_(level, pos, s);
                mbe.getInv().setStackInSlot(i, ItemStack.f_41583_);
            }
            mbe.setAgua(0); // descartar contenido de agua
            // Progress is cleared as well, so a later batch starts from zero strikes.
            mbe.resetProgress();
            mbe.updateVisual(level, pos);
            return InteractionResult.SUCCESS;
        }

        // Any other held item falls through so normal item use can proceed.
        return InteractionResult.PASS;
    }
}
