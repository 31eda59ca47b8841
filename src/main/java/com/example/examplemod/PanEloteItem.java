/*
 * Wraps the block from MexaMod.PAN_ELOTE_BLOQUE in a block item whose properties carry a food
 * definition built from 12 and 1.0f. That supplier must yield the block before this constructor
 * runs.
 */
package com.example.examplemod;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

/** BlockItem host para PanEloteBlock. */
public class PanEloteItem extends BlockItem {

    public PanEloteItem() {
        super(MexaMod.PAN_ELOTE_BLOQUE.get(),
                new Item.Properties()
                        .m_41489_(new FoodProperties.Builder()
                                .m_38760_(12)   // hambre
                                .m_38758_(1.0f) // saturación
                                .m_38767_()
                        )
        );
    }
}
