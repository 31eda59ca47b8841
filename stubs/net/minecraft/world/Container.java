// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    int m_6643_();
    boolean m_7983_();
    ItemStack m_8020_(int slot);
    ItemStack m_7407_(int slot, int amount);
    ItemStack m_8016_(int slot);
    void m_6836_(int slot, ItemStack stack);
    boolean m_6542_(Player player);
    void m_6211_();

    default int m_6893_() { return 64; }
    default void m_6596_() {}
    default boolean m_7013_(int slot, ItemStack stack) { return true; }

    /** The block entity is still in its level and the player within 8 blocks of it. */
    static boolean m_272074_(BlockEntity be, Player player) {
        if (be.m_58904_() == null || be.m_58904_().m_7702_(be.m_58899_()) != be) return false;
        double dx = be.m_58899_().m_123341_() + 0.5 - player.m_20185_();
        double dy = be.m_58899_().m_123342_() + 0.5 - player.m_20186_();
        double dz = be.m_58899_().m_123343_() + 0.5 - player.m_20189_();
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }
}
