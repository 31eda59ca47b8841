package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

// Macuahuitl: espada de obsidiana con los modificadores usuales de una espada.
public class MacuahuitlItem extends SwordItem {

    public MacuahuitlItem(Item.Properties properties) {
        // Damage 3 plus the obsidian tier bonus; the tests expect 5.5 attack damage in total.
        super(ModToolTiers.OBSIDIAN, 3, -2.4f, properties);
    }
}
