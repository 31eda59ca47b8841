// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60910_().m_280170_()));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60978_(0.5F).m_60918_(SoundType.f_56740_)));
    public static final Block f_50093_ = reg("farmland", new Block(Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    public static final Block f_49990_ = reg("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().m_60978_(100.0F).m_280170_()));
    public static final Block f_50050_ = reg("oak_leaves", new LeavesBlock(Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()));
    /**
     * A plain Block here, not a SaplingBlock as in Minecraft, so it never grows a tree.
     */
    public static final Block f_50746_ = reg("oak_sapling", new Block(Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60918_(SoundType.f_56740_)));

    private static Block reg(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
