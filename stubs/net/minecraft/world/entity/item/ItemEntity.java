// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay = 10;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.f_20461_, level);
        this.item = item;
        // Unlike the game, the item gets no random toss motion.
        m_6034_(x, y, z);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32060_() { pickupDelay = 0; }
}
