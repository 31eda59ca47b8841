/*
 * Drinkable item built on PotionItem whose drinking effect comes from its food properties rather
 * than potion data. When a player finishes drinking, it counts the use in stats, applies
 * nutrition, saturation and food effects, and in survival swaps one drink for a clay cup. A drink
 * game event is emitted for any entity.
 */
package com.example.examplemod;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class AtoleItem extends PotionItem {

    public AtoleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public String m_5671_(ItemStack stack) {
        // Returns the item's own description id, so no potion-based name suffix is added.
        return this.m_5524_();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        Player player = entity instanceof Player p ? p : null;
        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));

            FoodProperties comida = stack.getFoodProperties(entity);
            if (comida != null) {
                player.m_36324_().m_38707_(
                        comida.m_38744_(),
                        comida.m_38745_());

                for (Pair<MobEffectInstance, Float> pair : comida.m_38749_()) {
                    // Effects roll only on the server; each pair's float is the chance that its
                    // effect is applied, compared with a random value in [0, 1).
                    if (!level.f_46443_ && pair.getFirst() != null && level.f_46441_.m_188501_() < pair.getSecond()) {
                        // Adds a new instance copied from the stored one, so the food definition's
                        // instance is not handed to the player.
                        player.m_7292_(new MobEffectInstance(pair.getFirst()));
                    }
                }
            }

            // When the ability flag is set, nothing is consumed and no cup is given.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
                // The cup goes through the inventory add call; this code does nothing with a
                // refused cup.
                player.m_150109_().m_150079_(new ItemStack(MexaMod.TAZA_BARRO.get()));
            }
        }

        entity.m_146850_(GameEvent.f_223704_);
        // Returns the same stack, which may now be empty after shrinking.
        return stack;
    }
}
