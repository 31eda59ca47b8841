// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The server's side of a player's clicks: using an item on a block, using it in the air, breaking a block. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    /** Right click on a block: the block's use first (unless sneaking with something in hand), then the item's useOn. */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.m_8055_(hit.m_82425_());
        boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
        if (!(player.m_6144_() && holding)) {
            InteractionResult result = state.use(level, player, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        int count = stack.m_41613_();
        InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
        if (player.m_7500_()) stack.m_41764_(count);
        return result;
    }

    /** Right click in the air: the hand takes the returned stack only when it is another, or its count or damage changed. */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        int count = stack.m_41613_(), damage = stack.m_41773_();
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(level, player, hand);
        ItemStack result = holder.m_19095_();
        if (result == stack && result.m_41613_() == count && result.m_41773_() == damage) return holder.m_19089_();
        if (result != stack) player.m_21008_(hand, result);
        if (player.m_7500_() && result != ItemStack.f_41583_) result.m_41764_(count);
        if (result.m_41619_()) player.m_21008_(hand, ItemStack.f_41583_);
        return holder.m_19089_();
    }

    /** Breaking: playerWillDestroy, removal, then (not in creative) the block's drops. */
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.isAir()) return false;
        state.m_60734_().m_5707_(level, pos, state, player);
        boolean removed = level.m_7471_(pos, false);
        // Drops whatever tool is held, while the game drops only when the block can be harvested.
        if (removed && !player.m_7500_()) net.minecraft.world.level.block.Block.dropResources(state, level, pos);
        return removed;
    }
}
