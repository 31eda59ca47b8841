// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final int maxStackSize;
    private final int maxDamage;
    @Nullable private final Item craftingRemainingItem;
    @Nullable private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        craftingRemainingItem = properties.craftingRemainingItem;
        foodProperties = properties.foodProperties;
    }

    @Override public Item m_5456_() { return this; }

    public int getMaxStackSize(ItemStack stack) { return maxStackSize; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public boolean m_41472_() { return foodProperties != null; }
    @Nullable public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) { return foodProperties; }

    public boolean hasCraftingRemainingItem(ItemStack stack) { return craftingRemainingItem != null; }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    /** Right click in the air: food is eaten over time (when the player can eat it), anything else passes. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_41472_()) return InteractionResultHolder.m_19098_(stack);
        if (!player.m_36391_(foodProperties.m_38747_())) return InteractionResultHolder.m_19100_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    /** End of eating: the food's nutrition and effects, one item used up unless in creative. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Only players are fed here, and effects roll on the client too. In the game, any living
        // entity eating gets the effects and uses up the item, effects apply only on the server,
        // and a player also hears the eating sound.
        if (m_41472_() && entity instanceof Player player) {
            player.m_36324_().m_38707_(foodProperties.m_38744_(), foodProperties.m_38745_());
            foodProperties.m_38749_().forEach(p -> { if (level.f_46441_.m_188501_() < p.getSecond()) player.m_7292_(p.getFirst()); });
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        }
        return stack;
    }

    /**
     * Food always takes 32 ticks here, where the game takes 16 for fast food.
     */
    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }
    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    public String m_5524_() { return m_41467_(); }

    /** "item.<namespace>.<path>", the item's own key even where a subclass names it otherwise. */
    protected String m_41467_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public String m_5671_(ItemStack stack) { return m_5524_(); }

    public ItemStack m_7968_() { return new ItemStack(this); }

    /**
     * A ray from the player's eyes along the look vector, 5 blocks at most: it stops at the first block that is
     * neither air nor fluid, or with SOURCE_ONLY at a fluid source; the face is the one the ray came in through.
     */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 eye = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
        Vec3 look = player.m_20154_();
        BlockPos previous = BlockPos.containing(eye.x, eye.y, eye.z), current = previous;
        // The game clips exactly against each shape. Here the ray advances 0.01 blocks a step and
        // tests only the shape's bounding box, so a hit can sit up to 0.01 past the surface. A
        // step that changes two coordinates at once leaves faceBetween with no neighbour, and it
        // falls back to UP.
        for (double d = 0; d <= 5.0; d += 0.01) {
            Vec3 p = eye.add(look.scale(d));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (!pos.equals(current)) {
                previous = current;
                current = pos;
            }
            BlockState state = level.m_8055_(pos);
            // A block is hit where the ray meets its outline shape (a slab's empty half lets it through).
            VoxelShape shape = state.m_60734_().m_5940_(state, level, pos, CollisionContext.m_82749_());
            boolean solid = !state.isAir() && !(state.m_60734_() instanceof LiquidBlock) && !shape.isEmpty()
                    && shape.bounds().contains(p.x - pos.m_123341_(), p.y - pos.m_123342_(), p.z - pos.m_123343_());
            boolean source = fluidMode == ClipContext.Fluid.SOURCE_ONLY && level.m_6425_(pos).m_76170_();
            if (solid || source) return new BlockHitResult(p, faceBetween(previous, pos), pos, false);
        }
        Vec3 end = eye.add(look.scale(5.0));
        // A miss always reports UP here. The game's miss faces the direction nearest the look
        // vector.
        return BlockHitResult.m_82426_(end, net.minecraft.core.Direction.UP, BlockPos.containing(end.x, end.y, end.z));
    }

    private static net.minecraft.core.Direction faceBetween(BlockPos from, BlockPos to) {
        for (net.minecraft.core.Direction d : net.minecraft.core.Direction.values()) {
            if (to.m_121945_(d).equals(from)) return d;
        }
        return net.minecraft.core.Direction.UP;
    }

    /**
     * This gives the full namespaced key, or "null" when unregistered. The game's item shows only
     * the key's path.
     */
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable Item craftingRemainingItem;
        @Nullable FoodProperties foodProperties;

        public Properties m_41487_(int max) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = max;
            return this;
        }

        public Properties m_41499_(int max) { return maxDamage == 0 ? m_41503_(max) : this; }

        public Properties m_41503_(int max) {
            maxDamage = max;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41495_(Item remainder) { craftingRemainingItem = remainder; return this; }
        public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
    }
}
