/*
 * Binds client-side renderers when the mod-bus renderer registration event fires. The Yaomitl
 * arrow entity gets an arrow renderer with its own texture, and the fogon block entity gets
 * FogonBlockEntityRenderer.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus and limited to the client distribution, because renderers exist
 * only there.
 */
@Mod.EventBusSubscriber(modid = "maizmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YaomitlRendererSetup {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(MexaMod.YAOMITL_ARROW.get(), YaomitlArrowRenderer::new);

        event.registerBlockEntityRenderer(MexaMod.FOGON_BE.get(),
                FogonBlockEntityRenderer::new);
    }

    // ── RENDERER DE LA FLECHA EN VUELO ──────────────────────────
    public static class YaomitlArrowRenderer extends ArrowRenderer<AbstractArrow> {

        /**
         * Resolves under the maizmod namespace to the arrow texture file.
         */
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("maizmod", "textures/entity/projectiles/yaomitl.png");

        public YaomitlArrowRenderer(EntityRendererProvider.Context ctx) {
            super(ctx);
        }

        @Override
        public ResourceLocation m_5478_(AbstractArrow arrow) {
            return TEXTURE;
        }
    }
}
