// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Matches stacks of any of its items (tags are not read here). */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = List.copyOf(items); }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList()); }

    public boolean m_43947_() { return items.isEmpty(); }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        return m_43947_() ? stack.m_41619_() : items.contains(stack.m_41720_());
    }

    public static Ingredient m_288218_(@Nullable JsonElement json, boolean canBeEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<Item> found = new ArrayList<>();
        if (json.isJsonObject()) {
            found.add(itemFromJson(json.getAsJsonObject()));
        } else if (json.isJsonArray()) {
            // An array entry that is not an object throws Gson's IllegalStateException here, while
            // the game raises JsonSyntaxException.
            json.getAsJsonArray().forEach(e -> found.add(itemFromJson(e.getAsJsonObject())));
            if (found.isEmpty() && !canBeEmpty) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(found);
    }

    private static Item itemFromJson(JsonObject json) {
        if (!json.has("item")) throw new JsonParseException("An ingredient entry needs an item here (tags are not read)");
        String id = GsonHelper.m_13906_(json, "item");
        // An item id naming air is accepted here, while the game rejects it as an empty
        // ingredient. An empty stack reports air as its item, so such an ingredient then matches
        // empty stacks.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        items.forEach(i -> buf.m_130055_(new ItemStack(i)));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int n = buf.m_130242_();
        List<Item> read = new ArrayList<>();
        for (int i = 0; i < n; i++) read.add(buf.m_130267_().m_41720_());
        return new Ingredient(read);
    }
}
