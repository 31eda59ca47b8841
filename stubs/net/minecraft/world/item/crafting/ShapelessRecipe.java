// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
    private final ResourceLocation f_44241_;
    final String f_44242_;
    private final CraftingBookCategory category;
    final ItemStack f_44243_;
    final NonNullList<Ingredient> f_44244_;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.f_44241_ = id;
        this.f_44242_ = group;
        this.category = category;
        this.f_44243_ = result;
        this.f_44244_ = ingredients;
    }

    @Override public ResourceLocation m_6423_() { return f_44241_; }
    @Override public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44077_; }
    @Override public String m_6076_() { return f_44242_; }
    @Override public CraftingBookCategory m_245232_() { return category; }
    @Override public ItemStack m_8043_(RegistryAccess registryAccess) { return f_44243_; }
    @Override public NonNullList<Ingredient> m_7527_() { return f_44244_; }
    @Override public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registryAccess) { return f_44243_.m_41777_(); }
    @Override public boolean m_8004_(int width, int height) { return width * height >= f_44244_.size(); }

    /** The grid's stacks, in any order, are the ingredients one to one. */
    @Override public boolean m_5818_(CraftingContainer grid, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); i++) if (!grid.m_8020_(i).m_41619_()) stacks.add(grid.m_8020_(i));
        return stacks.size() == f_44244_.size() && assign(stacks, 0, new boolean[stacks.size()]);
    }

    private boolean assign(List<ItemStack> stacks, int ingredient, boolean[] used) {
        if (ingredient == f_44244_.size()) return true;
        for (int i = 0; i < stacks.size(); i++) {
            if (used[i] || !f_44244_.get(ingredient).test(stacks.get(i))) continue;
            used[i] = true;
            if (assign(stacks, ingredient + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        @Override public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = GsonHelper.m_13851_(json, "group", "");
            // A category that is not one of the enum's names throws IllegalArgumentException here,
            // while the game falls back to misc.
            CraftingBookCategory category = CraftingBookCategory.valueOf(GsonHelper.m_13851_(json, "category", "misc").toUpperCase());
            NonNullList<Ingredient> ingredients = itemsFromJson(GsonHelper.m_13933_(json, "ingredients"));
            if (ingredients.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
            if (ingredients.size() > 9) throw new JsonParseException("Too many ingredients for shapeless recipe");
            return new ShapelessRecipe(id, group, category, ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result")), ingredients);
        }

        private static NonNullList<Ingredient> itemsFromJson(JsonArray array) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < array.size(); i++) {
                Ingredient ingredient = Ingredient.m_288218_(array.get(i), false);
                if (!ingredient.m_43947_()) ingredients.add(ingredient);
            }
            return ingredients;
        }

        @Override public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            CraftingBookCategory category = buf.m_130066_(CraftingBookCategory.class);
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(buf.m_130242_(), Ingredient.f_43901_);
            ingredients.replaceAll(i -> Ingredient.m_43940_(buf));
            return new ShapelessRecipe(id, group, category, buf.m_130267_(), ingredients);
        }

        @Override public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe recipe) {
            buf.m_130070_(recipe.f_44242_);
            buf.m_130068_(recipe.category);
            buf.m_130130_(recipe.f_44244_.size());
            recipe.f_44244_.forEach(i -> i.m_43923_(buf));
            buf.m_130055_(recipe.f_44243_);
        }
    }
}
