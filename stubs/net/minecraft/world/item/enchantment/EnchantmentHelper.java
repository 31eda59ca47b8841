// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;

/** No enchantments exist here, so nobody wears Frost Walker. */
public class EnchantmentHelper {
    public static boolean m_44938_(LivingEntity entity) { return false; }
}
