// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final ResourceLocation f_12942_ = new ResourceLocation("eat_cake_slice");
    public static final StatType<Item> f_12982_ = new StatType<>();
}
