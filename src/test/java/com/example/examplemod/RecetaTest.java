/*
 * Parses recipe JSON from the test classpath through RecipeManager and checks the mod's
 * CONSUMING_SHAPELESS serializer. With that serializer, the crafting remainders are all empty, so
 * the Items.f_42447_ stack used to wash the nixtamal is not given back. The same recipe under the
 * plain shapeless type does give back Items.f_42446_. Both a parsed recipe and one sent through a
 * FriendlyByteBuf must keep this behaviour, and an empty ingredient list must fail to parse.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

import com.google.gson.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

class RecetaTest {
    /**
     * Every recipe in these tests is parsed under this one id, because only the JSON content is
     * being checked.
     */
    static final ResourceLocation ID = new ResourceLocation("maizmod", "r");

    static JsonObject json(String nombre) throws Exception {
        // Reads /data/maizmod/recipes/<nombre>.json from the test resources, so each name must
        // match a file there.
        try (var in = RecetaTest.class.getResourceAsStream("/data/maizmod/recipes/" + nombre + ".json")) {
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    /**
     * Puts the items on the grid diagonal, at slot i*4: mesa(a, b) puts a in slot 0 and b in slot
     * 4, and a third item goes to slot 8. This keeps the items apart so that shapeless matching is
     * tested at spread-out positions.
     */
    static TransientCraftingContainer mesa(Item... items) {
        var mesa = new TransientCraftingContainer(null, 3, 3);
        for (int i = 0; i < items.length; i++) mesa.m_6836_(i * 4, new ItemStack(items[i]));
        return mesa;
    }

    /**
     * True only when there is one remainder per slot of the 3x3 grid (9) and every one of them is
     * empty.
     */
    static boolean nadaQueda(CraftingRecipe r, TransientCraftingContainer m) {
        return r.m_7457_(m).size() == 9 && r.m_7457_(m).stream().allMatch(ItemStack::m_41619_);
    }

    @Test
    void lavarNixtamalEnLaMesaNoDevuelveLaCubeta() throws Exception {
        var nivel = Anfitrion.nivel();
        var r = (CraftingRecipe) RecipeManager.m_44045_(ID, json("nixtamal_lavado_azul"));
        assertSame(MexaMod.CONSUMING_SHAPELESS.get(), r.m_7707_());
        Item cocido = MexaMod.NIXTAMAL_COCIDO_AZUL.get(), cubeta = Items.f_42447_;
        // The two grids swap the items between slots 0 and 4, so the match must not depend on
        // order.
        for (var m : new TransientCraftingContainer[] { mesa(cocido, cubeta), mesa(cubeta, cocido) }) {
            assertTrue(r.m_5818_(m, nivel));
            ItemStack hecho = r.m_5874_(m, null);
            assertTrue(hecho.m_150930_(MexaMod.NIXTAMAL_LAVADO_AZUL.get()) && hecho.m_41613_() == 1);
            assertTrue(nadaQueda(r, m));
        }
        // A cooked nixtamal of another variety must not match, and neither must the right pair
        // plus a third item in slot 8.
        assertFalse(r.m_5818_(mesa(MexaMod.NIXTAMAL_COCIDO_CRIOLLA.get(), cubeta), nivel));
        assertFalse(r.m_5818_(mesa(cocido, cubeta, Items.f_42399_), nivel));

        var criolla = (CraftingRecipe) RecipeManager.m_44045_(ID, json("nixtamal_lavado_criolla"));
        // The remainders are empty even for a grid holding only the water item, which the recipe
        // does not match, so remainders here do not depend on matching.
        assertTrue(criolla.m_8043_(null).m_150930_(MexaMod.NIXTAMAL_LAVADO_CRIOLLA.get()) && nadaQueda(criolla, mesa(cubeta)));
    }

    @Test
    void soloLaRecetaQueConsumeSeQuedaConLaCubetaTambienPorLaRed() throws Exception {
        var nivel = Anfitrion.nivel();
        JsonObject plano = json("nixtamal_lavado_azul");
        plano.addProperty("type", "minecraft:crafting_shapeless");
        var m = mesa(MexaMod.NIXTAMAL_COCIDO_AZUL.get(), Items.f_42447_);
        // The plain shapeless recipe leaves Items.f_42446_ in slot 4, where mesa put the second
        // item; this is the contrast the consuming serializer removes.
        assertTrue(((CraftingRecipe) RecipeManager.m_44045_(ID, plano)).m_7457_(m).get(4).m_150930_(Items.f_42446_));

        @SuppressWarnings("unchecked")
        var s = (RecipeSerializer<ShapelessRecipe>) MexaMod.CONSUMING_SHAPELESS.get();
        var buf = new FriendlyByteBuf();
        // Writes the parsed recipe to the buffer and reads it back at 134, as a recipe sent over
        // the network would be.
        s.m_6178_(buf, s.m_6729_(ID, json("nixtamal_lavado_azul")));
        ShapelessRecipe recibida = s.m_8005_(ID, buf);
        assertTrue(recibida.m_5818_(m, nivel) && nadaQueda(recibida, m));
        assertSame(s, recibida.m_7707_());

        JsonObject vacia = json("nixtamal_lavado_azul");
        vacia.add("ingredients", new JsonArray());
        // Parsing with an empty ingredients array is expected to throw JsonParseException.
        assertThrows(JsonParseException.class, () -> RecipeManager.m_44045_(ID, vacia));
    }
}
