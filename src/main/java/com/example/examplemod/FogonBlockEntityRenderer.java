/*
 * Draws each non-empty slot of the fogon's item handler as a small item lying flat on top of the
 * block. For each slot it pushes the pose, moves to that slot's quarter of the top face, rotates,
 * scales, renders through the game's item renderer and pops. The pose therefore ends where it
 * started, which FogonTest checks.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

// Dibuja lo que cuece el fogon: cada ranura como un objeto chico acostado arriba, una por cuarto.
public class FogonBlockEntityRenderer implements BlockEntityRenderer<FogonBlockEntity> {

    public FogonBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @Override
    public void m_6922_(FogonBlockEntity fogon, float partialTick, PoseStack pose, MultiBufferSource buffers,
                        int packedLight, int packedOverlay) {
        ItemStackHandler inv = fogon.getHandler();
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack stack = inv.getStackInSlot(i);
            // Empty slots draw nothing, so two filled slots give exactly two draws.
            if (stack.m_41619_()) continue;

            pose.m_85836_();
            // The slot index maps onto a 2x2 grid, with x taken from i % 2 and z from i / 2, each
            // being 0.25 or 0.75. For example, slot 3 sits at (0.75, 1.01, 0.75), just above the
            // top face.
            pose.m_85837_(0.25 + (i % 2) * 0.5, 1.01, 0.25 + (i / 2) * 0.5);
            pose.m_252781_(Axis.f_252529_.m_252977_(90.0F)); // acostado
            pose.m_85841_(0.35F, 0.35F, 0.35F);
            Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, packedLight,
                    OverlayTexture.f_118083_, pose, buffers, fogon.m_58904_(), i);
            // Pairs with the push at the start of the loop so translations don't accumulate from
            // slot to slot.
            pose.m_85849_();
        }
    }
}
