// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/** A shape as a list of boxes in block units. */
public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean isEmpty() { return boxes.isEmpty(); }

    /**
     * An empty shape throws IndexOutOfBoundsException here, while the game's VoxelShape throws
     * UnsupportedOperationException.
     */
    public AABB bounds() {
        AABB b = boxes.get(0);
        for (AABB o : boxes) b = new AABB(Math.min(b.minX, o.minX), Math.min(b.minY, o.minY), Math.min(b.minZ, o.minZ),
                Math.max(b.maxX, o.maxX), Math.max(b.maxY, o.maxY), Math.max(b.maxZ, o.maxZ));
        return b;
    }

    public boolean isFullBlock() {
        return boxes.stream().anyMatch(b -> b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1);
    }
}
