/*
 * A water jug that stores a use count in the stack's NBT under "Usos", clamped to 0..MAX_USOS. A
 * right-click first tries to fill from a water source the player looks at. With no source hit, it
 * tries to place water, taking AGUA_POR_LLENADO from the count; when that leaves nothing, the held
 * jug becomes an empty-jug item. Crafting takes only one use at a time through consumirUnUso, so a
 * jug can serve many recipes before it empties. getUsos and setUsos are the only readers and
 * writers of the tag, and both clamp.
 */
package com.example.examplemod;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class JarraItem extends BucketItem {

    /**
     * Ceiling of the stored count; with 8 per fill, four fills reach it (8, 16, 24, 32).
     */
    public static final int MAX_USOS = 32;
    /**
     * Units added by one fill and removed by one placement of water.
     */
    public static final int AGUA_POR_LLENADO = 8;

    private static final String TAG_USOS = "Usos";

    public JarraItem(Properties properties) {
        super(Fluids.f_76193_, properties.m_41487_(1));
    }

    /**
     * True only for a fluid that passes m_76170_ and carries the f_13131_ fluid tag, held either
     * by a LiquidBlock or by a block that has the f_61362_ property. Other blocks with that fluid
     * are refused, so filling never has to remove them.
     */
    private static boolean esFuenteQueSePuedeQuitar(Level level, BlockPos pos) {
        FluidState fs = level.m_6425_(pos);
        if (!fs.m_76170_() || !fs.m_205070_(FluidTags.f_13131_)) return false;

        BlockState state = level.m_8055_(pos);

        if (state.m_60734_() instanceof LiquidBlock) return true;
        if (state.m_61138_(BlockStateProperties.f_61362_)) return true;

        return false;
    }

    /**
     * Mirrors esFuenteQueSePuedeQuitar: a LiquidBlock is replaced by the default state of
     * Blocks.f_50016_, and any other block keeps its state with f_61362_ set to false. Flag 3 goes
     * to m_7731_ in both cases.
     */
    private static void quitarAgua(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);

        if (state.m_60734_() instanceof LiquidBlock) {
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            return;
        }

        level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, false), 3);
    }

    /**
     * Returns false without touching the stack when the target is not a removable source, so the
     * caller can go on to the placing step.
     */
    private static boolean llenarDesdeFuente(Level level, Player player, InteractionHand hand,
                                             ItemStack stack, int usos, BlockPos fuentePos) {

        if (!esFuenteQueSePuedeQuitar(level, fuentePos)) return false;

        // A count of 0 puts a fresh JARRA stack in the hand before the count is set; any other
        // count is raised in place, e.g. 28 + 8 = 36, which setUsos clamps to 32.
        if (usos == 0) {
            stack = new ItemStack(MexaMod.JARRA.get());
            player.m_21008_(hand, stack);
            setUsos(stack, AGUA_POR_LLENADO);
        } else {
            setUsos(stack, usos + AGUA_POR_LLENADO);
        }

        // The count changes on both sides, but the block is removed and the sound is played only
        // when f_46443_ is false.
        if (!level.f_46443_) {
            quitarAgua(level, fuentePos);
            level.m_5594_(null, fuentePos, SoundEvents.f_11781_, SoundSource.PLAYERS, 1f, 1f);
        }

        return true;
    }

    /**
     * Null, empty, untagged or tagless stacks, and a "Usos" entry that fails the type check, all
     * read as 0. A stored value outside the range is clamped, e.g. 40 reads as 32 and -3 as 0.
     */
    public static int getUsos(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return 0;

        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128425_(TAG_USOS, 99)) {
            return 0;
        }

        return Math.max(0, Math.min(MAX_USOS, tag.m_128451_(TAG_USOS)));
    }

    public static void setUsos(ItemStack stack, int usos) {
        stack.m_41784_().m_128405_(TAG_USOS, Math.max(0, Math.min(MAX_USOS, usos)));
    }

    private static ItemStack crearVacia() {
        ItemStack vacia = new ItemStack(MexaMod.JARRA_VACIA.get());
        setUsos(vacia, 0);
        return vacia;
    }

    /**
     * Takes one use for a crafting remainder. It returns a copy with the count lowered, e.g. 5
     * becomes a copy holding 4. When the count would reach 0 or less (1 becomes 0, or a count
     * already at 0), it returns a new empty jug instead.
     */
    public static ItemStack consumirUnUso(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return ItemStack.f_41583_;

        int nuevo = getUsos(stack) - 1;
        if (nuevo <= 0) {
            return crearVacia();
        }

        ItemStack copia = stack.m_41777_();
        setUsos(copia, nuevo);
        return copia;
    }

    // ======== RIGHT CLICK ========
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) return InteractionResultHolder.m_19098_(stack);

        // Filling is tried only below MAX_USOS; the ray trace here sees only fluid sources, so the
        // block it hits can be a source.
        int usos = getUsos(stack);

        // 1) Intentar llenar desde fuente
        if (usos < MAX_USOS) {
            BlockHitResult bhr = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
            if (bhr.m_6662_() == HitResult.Type.BLOCK &&
                    llenarDesdeFuente(level, player, hand, stack, usos, bhr.m_82425_())) {
                return InteractionResultHolder.m_19092_(stack, level.m_5776_());
            }
        }

        // 2) Si la jarra tiene agua, intentar vaciar
        if (usos <= 0) return InteractionResultHolder.m_19098_(stack);

        // Reached only with water left; this second trace ignores fluids, so it hits the solid
        // block behind any water.
        BlockHitResult bhr = m_41435_(level, player, ClipContext.Fluid.NONE);
        if (bhr.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19098_(stack);

        BlockPos clickedPos = bhr.m_82425_();
        // Water goes into the neighbour on the face that was hit, not into the clicked block
        // itself.
        BlockPos targetPos = clickedPos.m_121945_(bhr.m_82434_());
        BlockState targetState = level.m_8055_(targetPos);
        BlockState clickedState = level.m_8055_(clickedPos);

        FluidState clickedFluid = level.m_6425_(clickedPos);

        // Placement is allowed when the target passes m_247087_, when it can hold fluid, or when
        // the clicked block has a fluid that passes m_76170_ and itself passes m_247087_. Only the
        // "can hold fluid" case keeps the target block and sets f_61362_ to true; every other case
        // places a plain water block.
        boolean anegable = canBlockContainFluid(level, targetPos, targetState);
        boolean puede = targetState.m_247087_();
        puede = puede || anegable;
        puede = puede || (clickedFluid.m_76170_() && clickedState.m_247087_());

        if (!puede) return InteractionResultHolder.m_19098_(stack);

        // Colocar agua (un bloque que admite agua queda anegado)
        level.m_46597_(targetPos, anegable
                ? targetState.m_61124_(BlockStateProperties.f_61362_, true)
                : Fluids.f_76193_.m_76145_().m_76188_());

        // Sonido en el mismo punto donde se colocó
        level.m_5594_(null, targetPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 1f, 1f);

// Partículas SERVER
        double x = targetPos.m_123341_() + 0.5;
        // The particles are centred on the block's x and z and sit at its top face.
        double y = targetPos.m_123342_() + 1.0;
        double z = targetPos.m_123343_() + 0.5;

        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123769_,
                    x, y, z,
                    3,    // cantidad
                    0.1,  // separación espacial
                    0.1,
                    0.1,
                    0.0   // velocidad mínima
            );
        }

        // In creative play (m_7500_) the count is never lowered. Otherwise a count of 20 drops to
        // 12, while a count of 8 or less (8 - 8 = 0) swaps the jug for a new empty one.
        if (!player.m_7500_()) {
            if (usos - AGUA_POR_LLENADO > 0) {
                setUsos(stack, usos - AGUA_POR_LLENADO);
            } else {
                player.m_21008_(hand, crearVacia());
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    // ======== REGLAS DE CRAFT ========

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        // Every jug leaves a remainder, so crafting hands back the jug with one use fewer, or an
        // empty jug, rather than using it up.
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return consumirUnUso(stack);
    }

    // ======== TOOLTIP ========
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // The tooltip shows the clamped count against MAX_USOS through the
        // "item.maizmod.jarra.usos" translation key.
        tooltip.add(
                Component.m_237110_("item.maizmod.jarra.usos", getUsos(stack), MAX_USOS)
                        .m_130940_(ChatFormatting.GRAY)
        );
    }
}
