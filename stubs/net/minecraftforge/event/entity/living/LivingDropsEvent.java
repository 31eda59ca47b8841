// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, it holds no damage source and cannot be cancelled.
 */
public class LivingDropsEvent extends Event {
    private final LivingEntity entity;
    private final Collection<ItemEntity> drops;
    private final int lootingLevel;

    public LivingDropsEvent(LivingEntity entity, Collection<ItemEntity> drops, int lootingLevel) {
        this.entity = entity;
        this.drops = drops;
        this.lootingLevel = lootingLevel;
    }

    public LivingEntity getEntity() { return entity; }
    public Collection<ItemEntity> getDrops() { return drops; }
    public int getLootingLevel() { return lootingLevel; }
}
