// Stand-in (stubs/) for Minecraft 1.20.1 client rendering: it draws nothing, it only records what it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) { super(context); }
}
