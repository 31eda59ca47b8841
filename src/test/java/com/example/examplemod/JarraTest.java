/*
 * Exercises the jug item through right-clicks while looking down at the block at ABAJO. A source
 * there fills the jug and a solid block receives a pour on top of it. Fills add 8 uses up to a cap
 * of 32, and a pour spends 8. A jug that reaches 0 turns back into the empty jug item. Further
 * checks cover filling from and pouring into a block that carries the f_61362_ property, the
 * tooltip line with current and maximum uses, and the crafting remainder, which spends one use per
 * craft.
 */
package com.example.examplemod;

import static com.example.examplemod.MexaMod.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61362_;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

class JarraTest {
    /**
     * Every helper use targets this fixed position, and pours onto solid ground land on the block
     * directly above it.
     */
    static final BlockPos ABAJO = new BlockPos(0, 64, 0);
    static final BlockState AGUA = Blocks.f_49990_.m_49966_(), TIERRA = Blocks.f_50493_.m_49966_();
    ServerLevel l = Anfitrion.nivel();
    ServerPlayer p = Anfitrion.jugador(l);

    /** Mirando al suelo, bajo los pies ese bloque, la jarra en la mano: clic derecho. */
    ItemStack usar(BlockState bajo, ItemStack jarra) {
        l.m_7731_(ABAJO, bajo, 3);
        p.m_146926_(90);
        p.m_21008_(MAIN_HAND, jarra);
        Anfitrion.usar(p, MAIN_HAND);
        // The main-hand stack is read again after use because filling or emptying can replace it
        // with a different item.
        return p.m_21205_();
    }

    /**
     * Builds a full jug with any use count through JarraItem.setUsos, so tests can start from 8,
     * 12 or 31 without filling.
     */
    static ItemStack jarra(int usos) {
        ItemStack s = new ItemStack(JARRA.get());
        JarraItem.setUsos(s, usos);
        return s;
    }

    @Test
    void laJarraSeLlenaEnLaFuenteYViertePorUnaCara() {
        // Filling from the AGUA source gives 8 uses and removes the source, leaving air at ABAJO.
        ItemStack j = usar(AGUA, new ItemStack(JARRA_VACIA.get()));
        assertEquals(JARRA.get(), j.m_41720_());
        assertEquals(8, JarraItem.getUsos(j));
        assertTrue(l.m_8055_(ABAJO).isAir());

        // Pouring onto TIERRA with 8 uses places water above ABAJO. With 8 - 8 = 0 uses left, the
        // stack becomes the empty jug.
        j = usar(TIERRA, j);
        assertTrue(l.m_8055_(ABAJO.m_7494_()).m_60713_(Blocks.f_49990_));
        assertEquals(JARRA_VACIA.get(), j.m_41720_());
    }

    @Test
    void cadaLlenadoSuma8HastaSu32YVerterResta8() {
        // Each fill adds 8, so 8 becomes 16, while 31 is capped at 32 rather than rising to 39.
        assertEquals(16, JarraItem.getUsos(usar(AGUA, jarra(8))));
        ItemStack j = usar(AGUA, jarra(31));
        assertEquals(32, JarraItem.getUsos(j));
        // A full jug does not fill further, and the source below stays in place.
        assertEquals(32, JarraItem.getUsos(usar(AGUA, j)));
        assertTrue(l.m_8055_(ABAJO).m_60713_(Blocks.f_49990_));

        // Inline block whose state carries f_61362_ and whose shape is the lower half of the cube
        // (0 to 8 of 16 in height). It is used both as a source to fill from and as a target to
        // pour into.
        Block anegable = new Block(BlockBehaviour.Properties.m_284310_()) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
                b.m_61104_(f_61362_);
            }

            @Override
            public VoxelShape m_5940_(BlockState s, BlockGetter g, BlockPos pos, CollisionContext c) {
                return Block.m_49796_(0, 0, 0, 16, 8, 16);
            }
        };
        // Filling from this block with f_61362_ true gives 8 uses and only switches the property
        // to false; the block itself stays.
        assertEquals(8, JarraItem.getUsos(usar(anegable.m_49966_().m_61124_(f_61362_, true), new ItemStack(JARRA_VACIA.get()))));
        assertFalse(l.m_8055_(ABAJO).m_61143_(f_61362_));

        // losa sits two above ABAJO with muro one step further along the same direction. The view
        // angles are then changed so the use meets losa, and pouring 8 must set its f_61362_ to
        // true without replacing the block.
        BlockPos losa = ABAJO.m_6630_(2).m_122029_(), muro = losa.m_122029_();
        l.m_7731_(losa, anegable.m_49966_().m_61124_(f_61362_, false), 3);
        l.m_7731_(muro, TIERRA, 3);
        p.m_146926_(0);
        p.m_146922_(-90);
        p.m_21008_(MAIN_HAND, jarra(8));
        Anfitrion.usar(p, MAIN_HAND);
        assertTrue(l.m_8055_(losa).m_60713_(anegable));
        assertTrue(l.m_8055_(losa).m_61143_(f_61362_));

        // Pouring from 12 leaves 12 - 8 = 4, so the stack stays a full jug instead of turning
        // empty.
        j = usar(TIERRA, jarra(12));
        assertEquals(JARRA.get(), j.m_41720_());
        assertEquals(4, JarraItem.getUsos(j));
    }

    @Test
    void muestraSusUsosYAlCraftearGastaUno() {
        List<Component> lineas = new ArrayList<>();
        // The first tooltip line uses key item.maizmod.jarra.usos, with arguments in order of
        // current uses and then the 32 cap.
        JARRA.get().m_7373_(jarra(12), l, lineas, null);
        MutableComponent m = (MutableComponent) lineas.get(0);
        assertEquals("item.maizmod.jarra.usos", m.key);
        assertArrayEquals(new Object[] {12, 32}, m.args);

        // Jugs with 2 and 1 uses sit in slots 0 and 4. Only the recipe's remainder computation is
        // called, so its empty ingredient list and SAL result play no part. The 2 becomes 1 and
        // stays a jug, the 1 becomes 0 and turns into the empty jug, and the unused slot 1 stays
        // empty.
        TransientCraftingContainer rejilla = new TransientCraftingContainer(null, 3, 3);
        rejilla.m_6836_(0, jarra(2));
        rejilla.m_6836_(4, jarra(1));
        NonNullList<ItemStack> quedan = new ShapelessRecipe(new ResourceLocation("maizmod", "x"), "", CraftingBookCategory.MISC,
                new ItemStack(SAL.get()), NonNullList.m_122779_()).m_7457_(rejilla);
        assertEquals(JARRA.get(), quedan.get(0).m_41720_());
        assertEquals(1, JarraItem.getUsos(quedan.get(0)));
        assertEquals(JARRA_VACIA.get(), quedan.get(4).m_41720_());
        assertTrue(quedan.get(1).m_41619_());
    }
}
