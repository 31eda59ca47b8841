/*
 * Presses raw masa into raw tortillas when a player uses it on the block, with no stored
 * inventory. A horizontal facing property is registered in the state builder, defaulted to NORTH
 * in the constructor and set from the placement context. The interaction handler maps each of the
 * two raw masa items to its tortilla. On the server it spends one held item, hands the tortilla to
 * the player and plays a sound.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * PrensaBlock — bloque sin lógica de inventario.
 *
 * Interacción:
 * - Masa cruda criolla → tortilla cruda criolla
 * - Masa cruda azul    → tortilla cruda azul
 */
public class PrensaBlock extends Block {

    /**
     * Full footprint, 14 pixels tall; both shape overrides return this single box for every
     * facing, so rotating the block never changes its outline.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 14, 16);

    public PrensaBlock(BlockBehaviour.Properties properties) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60913_(0.6666667F, 0.8F)
                .m_60918_(SoundType.f_56743_)
                .m_60955_()
        );
        // Estado por defecto: mirando hacia el norte
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61374_, Direction.NORTH));
    }

    // ── Forma ──────────────────────────────────────────────────────────────
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    // ── Colocación ─────────────────────────────────────────────────────────
    /** Mira de frente al jugador — estilo máquina */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state and replaces only the facing, using m_122424_ of the
        // direction the context reports.
        return this.m_49966_()
                .m_61124_(BlockStateProperties.f_61374_, context.m_8125_().m_122424_());
    }

    // ── Propiedades de blockstate ──────────────────────────────────────────
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The facing property has to be added here for the constructor's default and the placement
        // value to be valid, because setting a property the builder never received throws.
        builder.m_61104_(BlockStateProperties.f_61374_);
    }

    // ── Interacción de mano ────────────────────────────────────────────────
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack enMano = player.m_21120_(hand);
        // An empty hand passes at once. A non-empty stack is checked against the two masa items
        // with m_150930_, and anything else falls through to PASS at the end.
        if (enMano.m_41619_()) return InteractionResult.PASS;

        ItemStack resultado = ItemStack.f_41583_;

        if (enMano.m_150930_(MexaMod.MASA_CRUDA_CRIOLLA.get())) {
            resultado = new ItemStack(MexaMod.TORTILLA_CRUDA_CRIOLLA.get());
        } else if (enMano.m_150930_(MexaMod.MASA_CRUDA_AZUL.get())) {
            resultado = new ItemStack(MexaMod.TORTILLA_CRUDA_AZUL.get());
        }

        if (!resultado.m_41619_()) {
            // Only where level.f_46443_ is false does the press take one from the held stack and
            // give the tortilla. Example: holding 5 MASA_CRUDA_AZUL leaves 4 and gives one
            // TORTILLA_CRUDA_AZUL.
            if (!level.f_46443_) {
                enMano.m_41774_(1);
                // If the inventory add returns false, the tortilla is passed to m_36176_ instead
                // of being discarded.
                if (!player.m_150109_().m_36054_(resultado)) {
                    player.m_36176_(resultado, false);
                }
                // Volume 0.1 and pitch 0.8 are set low for this sound.
                level.m_5594_(null, pos, SoundEvents.f_11669_, SoundSource.BLOCKS, 0.1f, 0.8f);

            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.PASS;
    }
}
