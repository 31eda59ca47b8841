/*
 * Throwing item: using it spawns a YaomitlArrowEntity owned by the player and aimed from the
 * player's rotation. The held stack shrinks by one unless the player's ability flag f_35937_ is
 * set, and the same stack is returned in the result holder.
 */
package com.example.examplemod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Yaomitl: se lanza en la direccion en que mira el jugador; al recogerlo regresa (YaomitlArrowEntity).
public class YaomitlItem extends Item {

    public YaomitlItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The entity is only created when level.f_46443_ is false; the stack bookkeeping below
        // runs either way.
        if (!level.f_46443_) {
            YaomitlArrowEntity yaomitl = new YaomitlArrowEntity(level, player);
            // Aims with the player's m_146909_ and m_146908_ angles; ArmasTest expects the
            // resulting motion to agree with the look vector to a dot product above 0.99.
            yaomitl.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(yaomitl);
        }

        // Shrinking a stack of 2 leaves 1. With the flag set the stack is untouched, and the tests
        // pair that case with a CREATIVE_ONLY pickup on the thrown entity.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
