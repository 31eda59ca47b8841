package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * PanEloteBlock — bloque de comida basado en CakeBlock.
 *
 * Diferencias vs. CakeBlock original:
 *   - MORDIDAS = 5: la quinta mordida quita el bloque
 *   - Nutrición propia por mordida y saturación SATURACION_POR_MORDIDA
 *   - Forma propia por mordida según ANCHOS_MORDIDA
 *
 * Usa la misma propiedad de mordidas que CakeBlock.
 */
public class PanEloteBlock extends CakeBlock {

    // ── Configuración ─────────────────────────────────────────────────────────

    /** Número de mordidas disponibles. */
    public static final int MORDIDAS = 5;

    /**
     * Modificador de saturación por mordida.
     * Compartido por todos los stages.
     */
    private static final float SATURACION_POR_MORDIDA = 0.2f;

    /**
     * Ancho (en píxeles) en el eje X de la forma,
     * indexado por el número de mordidas ya consumidas.
     *
     *   0 mordidas → 14px de ancho
     *   2 mordidas → 9px de ancho
     *   4 mordidas → 5px de ancho
     *   5 mordidas (comida) → el bloque se quita
     */
    private static final int[] ANCHOS_MORDIDA = { 14, 11, 9, 7, 5, 3, 0 };

    /** Forma precalculada por número de stage. */
    private static final VoxelShape[] SHAPES_PAN = new VoxelShape[ANCHOS_MORDIDA.length];

    static {
        // Shape for each stage spans x from 15 minus the width up to 15. For example, 0 bites
        // gives x 1 to 15, 5 bites gives x 12 to 15, and the last entry (width 0) gives a flat box
        // at x 15.
        for (int bites = 0; bites < ANCHOS_MORDIDA.length; bites++) {
            SHAPES_PAN[bites] = Block.m_49796_(
                    15 - ANCHOS_MORDIDA[bites], // x termina en 15; las mordidas recortan desde el lado de x menor
                    0, 1,   // y desde el suelo, z con 1px de margen
                    15, 6, 15
            );
        }
    }

    // ── Construcción ──────────────────────────────────────────────────────────

    public PanEloteBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A freshly placed block starts with zero bites taken.
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_51180_, 0));
    }

    // ── Formas ────────────────────────────────────────────────────────────────

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The stage is clamped to the last array entry, so a value beyond the table still maps to
        // a shape.
        return SHAPES_PAN[Math.min(state.m_61143_(f_51180_), SHAPES_PAN.length - 1)];
    }

    // ── Colocación ────────────────────────────────────────────────────────────

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos abajo = pos.m_7495_();
        BlockState suelo = level.m_8055_(abajo);
        // Either check on the block below is enough to allow placement.
        return suelo.m_280296_() || suelo.m_60783_(level, abajo, Direction.UP);
    }

    // ── Nutrición por mordida ─────────────────────────────────────────────────

    /**
     * Food-points devueltos según el número de mordidas ya consumidas:
     * 3 para las dos primeras piezas, 2 el resto.
     */
    private static int nutricionPorMordida(int mordidasPrevias) {
        // Stages 0 and 1 give 3 and stages 2 to 4 give 2, so all five bites total 3+3+2+2+2 = 12.
        return mordidasPrevias < 2 ? 3 : 2;
    }

    // ── Interacción de mano ───────────────────────────────────────────────────

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Sólo reacciona a mano vacía.
        if (!player.m_21120_(hand).m_41619_()) {
            return InteractionResult.PASS;
        }

        int bites = state.m_61143_(f_51180_);

        // Rechaza si ya se comio todo o si el jugador no puede comer ahora.
        if (bites >= MORDIDAS || !player.m_36391_(false)) {
            return InteractionResult.PASS;
        }

        player.m_36220_(Stats.f_12942_);
        player.m_36324_().m_38707_(nutricionPorMordida(bites), SATURACION_POR_MORDIDA);

        // Reaching MORDIDAS removes the block, so this method never stores a stage of 5 or higher.
        int nuevas = bites + 1;
        if (nuevas >= MORDIDAS) {
            // Ultima mordida: el bloque se quita en lugar de cambiar de stage.
            level.m_7471_(pos, false);
        } else {
            // Avanza el stage con el flag 3 (BLOCK_UPDATE | UPDATE_CLIENTS).
            level.m_7731_(pos, state.m_61124_(f_51180_, nuevas), 3);
        }

        return InteractionResult.m_19078_(level.m_5776_());
    }

}
