/*
 * Opens the Patchouli book with the id maizmod:guia_mexa when the item is used. The f_46443_ check
 * ends the call early and returns the stack unchanged; otherwise a ServerPlayer is shown the book
 * and the stack comes back as used. BOOK is one shared constant, also returned by getBookId.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vazkii.patchouli.api.PatchouliAPI;

public class GuiaMexaItem extends Item {

    public static final ResourceLocation BOOK =
            new ResourceLocation("maizmod", "guia_mexa");

    public GuiaMexaItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    public ResourceLocation getBookId() {
        return BOOK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        // A player that is not a ServerPlayer opens nothing here, yet still falls through to the
        // "used" result below.
        if (player instanceof ServerPlayer serverPlayer) {
            PatchouliAPI.get().openBookGUI(serverPlayer, BOOK);
        }

        // Lo consideramos “usado”
        return InteractionResultHolder.m_19096_(stack);
    }
}
