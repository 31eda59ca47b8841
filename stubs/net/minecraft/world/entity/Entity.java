// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float xRot, yRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.random = RandomSource.m_216335_(level.f_46441_.m_188503_(Integer.MAX_VALUE));
    }

    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return random; }
    public CompoundTag getPersistentData() { return persistentData; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return type.m_20679_() * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    /**
     * This only stores the coordinates, while the game also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }

    /** The look vector from the rotation (pitch, yaw in degrees). */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    /**
     * This only sets a flag, while the game also removes the entity from its level.
     */
    public void m_146870_() { removed = true; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * This does nothing here, while the game sends the event to the level's listeners.
     */
    public void m_146850_(GameEvent event) {}
}
