package com.example.examplemod;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Cada subclase declara sus propios items (mazorca, elote, semilla) para los drops.
public abstract class MilpaBaseBlock extends CropBlock {

    // Etapas de crecimiento: 0 a 6.
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 6);

    // Etapa en la que la milpa da elotes.
    public static final int ETAPA_ELOTE = 5;

    // En la etapa elote solo uno de cada 3 ticks de crecimiento avanza.
    private static final int INTENTOS_ETAPA_ELOTE = 3;

    // Formas por etapa: brote (6px), joven (10px), alto (16px).
    private static final VoxelShape S_BROTE = Block.m_49796_(5, 0, 5, 11, 6, 11);
    private static final VoxelShape S_JOVEN = Block.m_49796_(3, 0, 3, 13, 10, 13);
    private static final VoxelShape S_ALTO  = Block.m_49796_(2, 0, 2, 14, 16, 14);

    /**
     * Read on every sync. If it yields null, no stalk blocks are placed or removed.
     */
    private final Supplier<? extends Block> topSupplier;

    public MilpaBaseBlock(BlockBehaviour.Properties props, Supplier<? extends Block> topSupplier) {
        super(props);
        this.topSupplier = topSupplier;
    }

    // Cada subclase declara sus items para los drops.
    public abstract Item getMazorcaItem();
    public abstract Item getEloteItem();
    public abstract Item getSeedItem();   // semilla (granos secos de la variedad)
    public abstract Item getGrainItem();  // grano crudo (no se usa en los drops)
    // ID de variedad: 0=azul, 1=criolla, 2=palomero.
    public abstract int getVariety();

    @Override protected IntegerProperty m_7959_() { return AGE; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(AGE); }

    /**
     * Must equal the upper bound of AGE. createDrops treats any age at or above this value as
     * mature.
     */
    @Override public int m_7419_() { return 6; }

    // Semilla base del cultivo: los granos secos de la variedad.
    @Override protected ItemLike m_6404_() { return getSeedItem(); }

    // Cada uso de harina de hueso avanza una sola etapa.
    @Override protected int m_7125_(net.minecraft.world.level.Level level) { return 1; }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Requiere luz suficiente (o cielo abierto) y el suelo adecuado debajo.
        boolean enoughLight = level.m_45524_(pos, 0) >= 8 || level.m_45527_(pos);
        // Survival needs light 8 or more, or open sky, plus Blocks.f_50093_ directly below.
        return enoughLight && level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_);
    }

    // Crece una etapa por tick aleatorio con luz de al menos 9; en la etapa elote (5)
    // solo avanza uno de cada 3 intentos.
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The tower is resynced before any early return, so a damaged stalk gets corrected even on
        // ticks where the crop does not grow.
        syncTopBlocks(level, pos, m_52305_(state)); // repara la torre seg. etapa guardada
        if (m_52307_(state) || !m_7898_(state, level, pos)) return;
        // Growth needs light 9, one more than survival. At light 8 the crop can survive but
        // stalls.
        if (level.m_45524_(pos, 0) < 9) return;
        int currentAge = this.m_52305_(state);
        // Only at age 5: any nonzero roll of 0..2 skips, so each tick has a 1 in 3 chance to reach
        // 6.
        if (currentAge == ETAPA_ELOTE && random.m_188503_(INTENTOS_ETAPA_ELOTE) != 0) return; // elote: crece 1 de cada 3
        int age = currentAge+1;
        level.m_7731_(pos, m_52289_(age), 3);
        // Synced with the new age, because state still holds the old one.
        syncTopBlocks(level, pos, age);
    }

    // Harina de hueso: avanza el estado de la base y sincroniza los bloques altos.
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        super.m_214148_(level, random, pos, state);   // avanza el estado del base
        // The state is read back from the level because super has changed it. The state argument
        // still holds the previous age.
        syncTopBlocks(level, pos, m_52305_(level.m_8055_(pos))); // reemplaza los bloques altos
    }

    // Forma segun la etapa.
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        int age = state.m_61143_(AGE);
        if (age == 0) return S_BROTE;
        if (age == 1) return S_JOVEN;
        return S_ALTO;
    }

    // Drops: mazorca en la etapa 6, elote en la 5, semilla en 0-4.
    private List<ItemStack> createDrops(BlockState state, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Mazorca and elote drop 1 or 2 items. Every other age drops exactly one seed.
        if (age >= this.m_7419_()) {
            return List.of(new ItemStack(getMazorcaItem(), 1 + random.m_188503_(2)));
        } else if (age == ETAPA_ELOTE) {
            return List.of(new ItemStack(getEloteItem(), 1 + random.m_188503_(2)));
        } else {
            return List.of(new ItemStack(getSeedItem()));
        }
    }

    // Drops de cosecha, usados tambien al romper el tallo alto.
    public List<ItemStack> getHarvestDrops(BlockState state, RandomSource random) {
        return createDrops(state, random);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return createDrops(state, params.m_287258_().f_46441_);
    }

    // En creativo tambien suelta la cosecha; en supervivencia la dan los drops normales.
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        super.m_5707_(level, pos, state, player);
        // Runs after super and uses the state captured before the break.
        if (!level.f_46443_ && player.m_7500_()) {
            for (ItemStack drop : createDrops(state, level.f_46441_)) {
                Block.m_49840_(level, pos, drop);
            }
        }
    }

    // --- Tallo alto de hasta 3 bloques encima de la base ---

    // Cuantos bloques altos muestra la base segun su etapa: 0 hasta la etapa 1, y despues
    // 1 -> 2 -> 3 en las etapas 2, 3 y 4 en adelante.
    public static int topBlocksForAge(int age) {
        // Example: ages 4, 5 and 6 all show 3 stalk blocks, while ages 0 and 1 show none.
        if (age <= 1) return 0;
        if (age == 2) return 1;
        if (age == 3) return 2;
        return 3;
    }

    // Coloca/retira los bloques altos segun la etapa, con if/else por parte:
    //  - si debe existir y ya hay NUESTRO tallo -> actualizar su edad;
    //  - si debe existir y el lugar es reemplazable -> colocar nuestro tallo;
    //  - si debe existir y hay un bloque ajeno no reemplazable -> no tocarlo ni poner nada encima;
    //  - si NO debe existir y hay NUESTRO tallo -> quitarlo; un bloque ajeno nunca se quita.
    private void syncTopBlocks(Level level, BlockPos base, int age) {
        Block top = topSupplier.get();
        if (top == null) return; // supplier sin bloque -> no hacer nada
        int need = topBlocksForAge(age);
        // Visits all MAX_PART positions even when fewer are needed, so stalk parts left over from
        // a higher age are removed.
        for (int k = 1; k <= MilpaTopBlock.MAX_PART; k++) {
            BlockPos p = base.m_6630_(k);
            BlockState cur = level.m_8055_(p);
            boolean isOurs = cur.m_60734_() == top;
            if (k <= need) {
                if (isOurs) {
                    // Actualizar la edad solo si cambió.
                    BlockState desired = cur.m_61124_(MilpaTopBlock.AGE, age);
                    // Skips the write when the age is unchanged, avoiding a block update every
                    // tick.
                    if (!desired.equals(cur)) level.m_7731_(p, desired, 3);
                } else if (cur.m_247087_()) { // aire / hierba / flores, etc.
                    // Each new part records its height k, which MilpaTopBlock checks against the
                    // part below.
                    level.m_7731_(p,
                            top.m_49966_().m_61124_(MilpaTopBlock.AGE, age)
                               .m_61124_(MilpaTopBlock.PART, k), 3);
                } else {
                    // Every higher position now falls into the removal branch. Example: need 3
                    // with a foreign block at k=2 keeps k=1 and removes our stalk at k=3.
                    need = k - 1; // bloque ajeno no reemplazable -> se deja intacto y el tallo no sube mas
                }
            } else if (isOurs) {
                level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3); // retira solo lo NUESTRO
            }
        }
    }
}
