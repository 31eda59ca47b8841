/*
 * Palomero variety of the milpa crop, naming the mazorca, elote, grain and seed items that
 * MilpaBaseBlock uses, plus its variety id.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MilpaPalomeroBlock extends MilpaBaseBlock {

    public MilpaPalomeroBlock(BlockBehaviour.Properties props, Supplier<? extends Block> topSupplier) { super(props, topSupplier); }

    @Override public Item getMazorcaItem()  { return MexaMod.MAZORCA_PALOMERA.get(); }
    @Override public Item getEloteItem()    { return MexaMod.ELOTE_PALO.get(); }
    @Override public Item getGrainItem()    { return MexaMod.GRANOS_PALOMERO.get(); }
    @Override public Item getSeedItem()     { return MexaMod.GRANOS_SECOS_PALOMERO.get(); }
    /**
     * Id 2 has to match this crop's MilpaTopBlock variety, otherwise the upper stalk parts break.
     */
    @Override public int  getVariety()      { return 2; }
}
