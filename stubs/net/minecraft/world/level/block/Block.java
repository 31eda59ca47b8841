// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create();
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { defaultBlockState = state; }

    public final BlockState m_49966_() { return defaultBlockState; }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** Spawns the stack as an item entity around the block's centre (server side, not if empty). */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Each axis lands within 0.25 of the centre, e.g. a roll of 0.9 gives x + 0.7; Minecraft
        // also lowers y by half an item's height, checks the doTileDrops rule and sets a pickup
        // delay.
        if (level.f_46443_ || stack.m_41619_()) return;
        double x = pos.m_123341_() + 0.5 + (level.f_46441_.m_188501_() - 0.5) * 0.5;
        double y = pos.m_123342_() + 0.5 + (level.f_46441_.m_188501_() - 0.5) * 0.5;
        double z = pos.m_123343_() + 0.5 + (level.f_46441_.m_188501_() - 0.5) * 0.5;
        level.m_7967_(new ItemEntity(level, x, y, z, stack));
    }

    /** The block's drops from getDrops, popped at the block (server side). */
    public static void dropResources(BlockState state, Level level, BlockPos pos) {
        if (level instanceof ServerLevel server) {
            state.getDrops(new LootParams.Builder(server)).forEach(stack -> m_49840_(level, pos, stack));
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}

    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(this); }

    @Override public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }

    /** Forge: crops stand on farmland, other plants on farmland or dirt. */
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing, IPlantable plant) {
        return this == Blocks.f_50093_ || (this == Blocks.f_50493_ && !(plant instanceof CropBlock));
    }

    /**
     * Any farmland is fertile here; Forge's default also needs its moisture above 0.
     */
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) { return this == Blocks.f_50093_; }

    public String m_7705_() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + key.m_135827_() + "." + key.m_135815_();
    }

    @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
