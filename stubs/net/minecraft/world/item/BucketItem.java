// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Item.Properties properties) {
        super(properties);
        this.content = content;
    }

    /** Forge: a waterloggable block can take water. */
    protected boolean canBlockContainFluid(Level level, BlockPos pos, BlockState state) {
        // Forge asks the block whether it can take the liquid, rather than reading this property.
        return content == Fluids.f_76193_ && state.m_61138_(BlockStateProperties.f_61362_) && !state.m_61143_(BlockStateProperties.f_61362_);
    }
}
