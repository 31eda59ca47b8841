package com.example.examplemod;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Parte alta (hasta 3 bloques) del tallo de la milpa. Su colocacion y edad las controla
// MilpaBaseBlock.syncTopBlocks() segun la etapa de la base.
public class MilpaTopBlock extends BushBlock {

    /**
     * AGE mirrors the base and is written only by syncTopBlocks. PART is the height above the
     * base.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 6); // espejo de la base
    public static final IntegerProperty PART = IntegerProperty.m_61631_("part", 1, 3); // 1 abajo, 3 arriba (penacho)
    /**
     * Must equal the upper bound of PART. The loops here and in MilpaBaseBlock use it as the
     * tallest stalk.
     */
    public static final int MAX_PART = 3;

    // Tallo casi completo; el penacho (parte de arriba) es mas angosto y bajo.
    private static final VoxelShape S_TALLO = Block.m_49796_(2, 0, 2, 14, 16, 14);
    private static final VoxelShape S_PELOS = Block.m_49796_(4, 0, 4, 12, 13, 12);

    private final int variety; // 0 azul, 1 criolla, 2 palomero

    public MilpaTopBlock(BlockBehaviour.Properties props, int variety) {
        super(props);
        this.variety = variety;
        // The default is the lowest part at age 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0).m_61124_(PART, 1));
    }

    public int getVariety() { return variety; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, PART);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The narrow top shape appears only at part 3. A stalk of 1 or 2 parts has no narrow top.
        return state.m_61143_(PART) == MAX_PART ? S_PELOS : S_TALLO;
    }

    // Abajo: sobre la milpa base, o sobre la parte anterior del tallo.
    // Fuera de eso no se sostiene.
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        int part = state.m_61143_(PART);
        // Only part 1 checks the base directly. Higher parts check the part below, so support
        // chains upward.
        if (part == 1) {
            // Justo encima de una base de su variedad cuya etapa muestre esta parte.
            return below.m_60734_() instanceof MilpaBaseBlock base
                    && base.getVariety() == variety
                    && baseLoSostiene(level, pos, part);
        }
        // Partes altas: justo encima de la parte de abajo de esta misma variedad.
        return below.m_60734_() instanceof MilpaTopBlock top
                && top.getVariety() == variety
                && below.m_61143_(PART) == part - 1;
    }

    // La base solo sostiene las partes permitidas por su etapa actual.
    private boolean baseLoSostiene(LevelReader level, BlockPos pos, int part) {
        // Called only for part 1, so this reaches one block down. The base must be age 2 or more
        // to show a first part.
        BlockState base = level.m_8055_(pos.m_6625_(part));
        return base.m_60734_() instanceof MilpaBaseBlock milpa
                && milpa.getVariety() == variety
                && MilpaBaseBlock.topBlocksForAge(base.m_61143_(MilpaBaseBlock.AGE)) >= part;
    }

    // Si deja de estar sostenido, se destruye sin drops.
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {
        super.m_6861_(state, level, pos, neighbor, neighborPos, moving);
        // Support is only checked on the server.
        if (!level.f_46443_ && !m_7898_(state, level, pos)) {
            level.m_46961_(pos, false);
        }
    }

    // El tallo no suelta nada por si mismo; la cosecha sale de la base.
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return Collections.emptyList();
    }

    // Al romper cualquier parte del tallo se sueltan los drops de cosecha de la base
    // y la base se destruye.
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops spawn at the broken stalk position, not at the base. If no base is found, nothing
        // drops, but super still handles the break.
        if (!level.f_46443_) {
            BlockPos basePos = findBase(level, pos);
            if (basePos != null) {
                BlockState baseState = level.m_8055_(basePos);
                if (baseState.m_60734_() instanceof MilpaBaseBlock base) {
                    for (ItemStack drop : base.getHarvestDrops(baseState, level.f_46441_)) {
                        Block.m_49840_(level, pos, drop);
                    }
                }
                level.m_46961_(basePos, false);
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    // Busca la base hacia abajo por si se rompe desde la parte de arriba del tallo.
    private BlockPos findBase(Level level, BlockPos pos) {
        // Searches from pos itself down to MAX_PART blocks below, since part 3 sits 3 above its
        // base. The first base found ends the search, and a base of another variety gives null.
        for (int i = 0; i <= MAX_PART; i++) {
            BlockPos p = pos.m_6625_(i);
            if (level.m_8055_(p).m_60734_() instanceof MilpaBaseBlock base) {
                return base.getVariety() == variety ? p : null;
            }
        }
        return null;
    }
}
