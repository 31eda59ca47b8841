// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** An arrow with its owner, pickup rule and flight vector; its flight and hits are not simulated. */
public abstract class AbstractArrow extends Entity {
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public Pickup f_36705_ = Pickup.DISALLOWED;
    @Nullable private Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
        if (owner instanceof Player player) f_36705_ = player.m_150110_().f_35937_ ? Pickup.CREATIVE_ONLY : Pickup.ALLOWED;
    }

    @Nullable public Entity m_19749_() { return owner; }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double f = Math.toRadians(xRot), g = Math.toRadians(yRot);
        m_6686_(-Math.sin(g) * Math.cos(f), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(g) * Math.cos(f), velocity, inaccuracy);
        m_20256_(m_20184_().add(shooter.m_20184_()));
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075 * inaccuracy;
        Vec3 dir = new Vec3(x, y, z).normalize();
        m_20256_(new Vec3(dir.x + m_217043_().m_188583_() * spread, dir.y + m_217043_().m_188583_() * spread,
                dir.z + m_217043_().m_188583_() * spread).scale(velocity));
    }

    protected abstract ItemStack m_7941_();

    /** A player touching the arrow picks it up if the pickup rule lets them. */
    public void m_6123_(Player player) {
        // Unlike the game, any arrow can be picked up, not only one lying in the ground.
        boolean taken = switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
        if (taken) m_146870_();
    }
}
