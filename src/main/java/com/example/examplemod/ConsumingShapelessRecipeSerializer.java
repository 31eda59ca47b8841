/*
 * Lets the delegate RecipeSerializer.f_44077_ parse a recipe, from JSON or from a network buffer,
 * then passes the result through consumir. consumir rebuilds it as an anonymous ShapelessRecipe
 * subclass, so the recipe keeps the delegate's data but leaves nothing behind in the grid. Writing
 * goes straight to the delegate, because the rebuilt recipe is built from the same five values the
 * delegate reads.
 */
package com.example.examplemod;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * maizmod:consuming_shapeless — el mismo JSON que minecraft:crafting_shapeless, pero la receta
 * consume todos los ingredientes, contenedores incluidos (la cubeta del nixtamal no regresa:
 * el metate es quien la devuelve).
 */
public class ConsumingShapelessRecipeSerializer implements RecipeSerializer<ShapelessRecipe> {

    @Override
    public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
        return consumir(RecipeSerializer.f_44077_.m_6729_(id, json));
    }

    @Override
    public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        return consumir(RecipeSerializer.f_44077_.m_8005_(id, buf));
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe receta) {
        RecipeSerializer.f_44077_.m_6178_(buf, receta);
    }

    // Receta sin sobrantes en la mesa.
    private static ShapelessRecipe consumir(ShapelessRecipe receta) {
        // Builds a new recipe from the values the delegate parsed; the wrapper needs nothing
        // beyond them.
        return new ShapelessRecipe(receta.m_6423_(), receta.m_6076_(), receta.m_245232_(), receta.m_8043_(null), receta.m_7527_()) {
            @Override
            public NonNullList<ItemStack> m_7457_(CraftingContainer mesa) {
                // Fills a list sized to the container's slot count with ItemStack.f_41583_, so no
                // slot gets any stack back and every ingredient, containers included, is used up.
                return NonNullList.m_122780_(mesa.m_6643_(), ItemStack.f_41583_);
            }

            @Override
            public RecipeSerializer<?> m_7707_() {
                // Reports this mod's registered serializer rather than the delegate's, so anything
                // that asks the recipe for its serializer gets this class and goes through
                // consumir again.
                return MexaMod.CONSUMING_SHAPELESS.get();
            }
        };
    }
}
