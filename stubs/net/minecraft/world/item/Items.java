// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Air, cocoa beans and arrow are plain Items here, while the game makes them AirItem, a
 * cocoa-placing block item and ArrowItem.
 */
public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    public static final Item f_42399_ = reg("bowl", new Item(new Item.Properties()));
    public static final Item f_42446_ = reg("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = reg("water_bucket", new BucketItem(Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42533_ = reg("cocoa_beans", new Item(new Item.Properties()));
    public static final Item f_42499_ = reg("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42412_ = reg("arrow", new Item(new Item.Properties()));

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
