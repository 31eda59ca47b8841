package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class YaomitlArrowEntity extends Arrow {

    /** Constructor exigido por EntityType.Builder */
    public YaomitlArrowEntity(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    /** Constructor de uso normal para el disparador */
    public YaomitlArrowEntity(Level level, LivingEntity shooter) {
        // Sets the shooter as owner and places the arrow at the shooter, 0.1 lower than the middle
        // coordinate returned.
        super(MexaMod.YAOMITL_ARROW.get(), level);
        this.m_5602_(shooter); // Asigna al tirador como dueño del proyectil
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_()); // Posicionamiento inicial
    }

    /** Constructor auxiliar con posición inicial */
    public YaomitlArrowEntity(Level level, double x, double y, double z) {
        super(MexaMod.YAOMITL_ARROW.get(), level);
        this.m_6034_(x, y, z);
    }

    /**
     * Item que recibe el jugador al recoger la flecha tirada al piso: el Yaomítl.
     */
    @Override
    protected ItemStack m_7941_() {
        // Picking the arrow up gives a new single Yaomitl rather than a vanilla arrow.
        return new ItemStack(MexaMod.YAOMITL.get());
    }
}
