// Stand-in (stubs/) for Minecraft 1.20.1 client rendering: it draws nothing, it only records what it is given.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
