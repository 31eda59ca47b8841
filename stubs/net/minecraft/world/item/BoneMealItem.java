// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) { super(properties); }

    @Override public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        return applyBonemeal(context.m_43722_(), level, context.m_8083_(), context.m_43723_())
                ? InteractionResult.m_19078_(level.f_46443_) : InteractionResult.PASS;
    }

    /** Grows a bonemealable block that can take it, using one bone meal up. */
    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock block) || !block.m_7370_(level, pos, state, level.f_46443_)) return false;
        if (level instanceof ServerLevel server && block.m_214167_(level, level.f_46441_, pos, state)) {
            block.m_214148_(server, level.f_46441_, pos, state);
        }
        // The bone meal is used up on either side here, whereas the game takes it only on the
        // server. No growth particles or Forge bone-meal event follow.
        stack.m_41774_(1);
        return true;
    }
}
