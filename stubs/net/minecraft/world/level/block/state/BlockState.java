// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

/** One block with one value for each of its properties; the host's calls are passed on to the block. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<?, ?> definition;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return definition.state(changed);
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.getValueClass().cast(values.get(property));
    }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
    /**
     * Only one block counts as air here; in the game the state takes its air flag from the block's
     * properties, which several blocks set.
     */
    public boolean isAir() { return block == Blocks.f_50016_; }

    /** Air, fluids and blocks made replaceable give way to a block placed there. */
    public boolean m_247087_() { return isAir() || block instanceof LiquidBlock || block.properties().replaceable; }

    /** The game's legacy rule: a collision box that is tall, or large on average. */
    public boolean m_280296_() {
        // The shape is asked for with a null level and position and worked out on every call; the
        // game asks with an empty level and the origin and keeps the result per state.
        VoxelShape shape = getCollisionShape(null, null);
        if (shape.isEmpty()) return false;
        AABB b = shape.bounds();
        return (b.getXsize() + b.getYsize() + b.getZsize()) / 3 >= 0.7291666666666666 || b.getYsize() >= 1.0;
    }

    /** Only a full cube counts as sturdy on any face here. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return getCollisionShape(level, pos).isFullBlock(); }

    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plant) {
        return block.canSustainPlant(this, level, pos, facing, plant);
    }

    public boolean isFertile(BlockGetter level, BlockPos pos) { return block.isFertile(this, level, pos); }

    /**
     * Any LiquidBlock, lava included, or a waterlogged state gives a water source here; the game
     * asks the block for its fluid, so lava and flowing levels come through.
     */
    public FluidState getFluidState() {
        boolean water = block instanceof LiquidBlock
                || (values.containsKey(BlockStateProperties.f_61362_) && m_61143_(BlockStateProperties.f_61362_));
        return water ? Fluids.f_76193_.m_76145_() : Fluids.EMPTY.m_76145_();
    }

    public boolean hasBlockEntity() { return block instanceof EntityBlock; }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return block.m_5939_(this, level, pos, CollisionContext.m_82749_()); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public boolean isRandomlyTicking() { return block.m_6724_(this); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.m_213898_(this, level, pos, random); }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moving) { block.m_6810_(this, level, pos, newState, moving); }
    public List<ItemStack> getDrops(LootParams.Builder params) { return block.m_49635_(this, params); }

    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void neighborChanged(Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {
        block.m_6861_(this, level, pos, neighbor, neighborPos, moving);
    }

    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
