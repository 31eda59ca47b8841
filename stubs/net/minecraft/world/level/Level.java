// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * A map of positions to block states (air elsewhere), the block entities and the entities in it.
 * Light and sky are one setting for the whole level. Sounds and block updates to clients do nothing.
 */
public class Level implements LevelReader {
    private static final Direction[] UPDATE_ORDER = { Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH };

    /**
     * Seeded with 0, so every run draws the same numbers; Minecraft gives each level an unseeded
     * random source.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0L);
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private int light = 15;
    private boolean skyVisible = true;

    protected Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public void setLight(int light) { this.light = light; }
    public void setSkyVisible(boolean skyVisible) { this.skyVisible = skyVisible; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }
    /**
     * One light value for all positions, less skyDarken and floored at 0: light 15 with skyDarken
     * 4 gives 11; Minecraft computes light per position.
     */
    @Override public int m_45524_(BlockPos pos, int skyDarken) { return Math.max(0, light - skyDarken); }
    @Override public boolean m_45527_(BlockPos pos) { return skyVisible; }
    @Override public boolean m_5776_() { return f_46443_; }

    /** Flag 1 updates the neighbours, 64 marks a move; the old block's onRemove runs, block entities come and go. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Only flags 1 and 64 are read: flag 2 sends nothing to clients, neighbours never reshape,
        // and the new block gets no onPlace call, unlike Minecraft.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (!f_46443_) old.onRemove(this, pos, state, (flags & 64) != 0);
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null) {
            existing.setBlockState(state);
        } else if (state.hasBlockEntity()) {
            BlockEntity created = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
            if (created != null) {
                created.m_142339_(this);
                blockEntities.put(pos, created);
            }
        }
        if ((flags & 1) != 0) {
            for (Direction d : UPDATE_ORDER) {
                BlockPos neighbor = pos.m_121945_(d);
                m_8055_(neighbor).neighborChanged(this, neighbor, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) return false;
        if (dropBlock) Block.dropResources(state, this, pos);
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            // Tests the entity's position point against the area; Minecraft tests whether the
            // entity's bounding box intersects it.
            if (type.isInstance(e) && !e.m_213877_() && area.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public DamageSources m_269111_() { return damageSources; }

    /** One game tick: every block entity whose block gives a ticker runs it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            if (be.m_58901_() || !(state.m_60734_() instanceof EntityBlock block)) continue;
            BlockEntityTicker ticker = block.m_142354_(this, state, be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
    }
}
