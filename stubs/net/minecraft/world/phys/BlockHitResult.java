// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final boolean miss;
    private final Direction direction;
    private final BlockPos blockPos;

    private BlockHitResult(boolean miss, Direction direction, BlockPos blockPos) {
        this.miss = miss;
        this.direction = direction;
        this.blockPos = blockPos;
    }

    /**
     * The location and inside arguments are ignored here; the game's hit result keeps both.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(false, direction, blockPos); }

    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos blockPos) { return new BlockHitResult(true, direction, blockPos); }

    public BlockPos m_82425_() { return blockPos; }
    public Direction m_82434_() { return direction; }
    @Override public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
