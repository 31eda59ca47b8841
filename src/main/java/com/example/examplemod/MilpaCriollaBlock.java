/*
 * Criolla variety of the milpa crop, supplying the mazorca, elote, grain and seed items that
 * MilpaBaseBlock drops and plants, plus its variety id.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MilpaCriollaBlock extends MilpaBaseBlock {

    public MilpaCriollaBlock(BlockBehaviour.Properties props, Supplier<? extends Block> topSupplier) { super(props, topSupplier); }

    @Override public Item getMazorcaItem()  { return MexaMod.MAZORCA_CRIOLLA.get(); }
    @Override public Item getEloteItem()    { return MexaMod.ELOTE_CRIOLLA.get(); }
    @Override public Item getGrainItem()    { return MexaMod.GRANOS_CRIOLLO.get(); }
    @Override public Item getSeedItem()     { return MexaMod.GRANOS_SECOS_CRIOLLA.get(); }
    /**
     * Id 1 has to match this crop's MilpaTopBlock variety for the stalk above to be supported.
     */
    @Override public int  getVariety()      { return 1; }
}
