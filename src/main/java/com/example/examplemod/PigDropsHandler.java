package com.example.examplemod;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Evento de muerte de cerdo — manteca como drop extra.
 *
 * Cuando un Pig muere, agrega a sus drops manteca de cerdo con la cantidad
 * 1 + rand(0..1) + rand(0..lootingLevel).
 */
@Mod.EventBusSubscriber(modid = "maizmod")
public class PigDropsHandler {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Pig pig)) return;
        // Drops are added only when f_46443_ is false, so no duplicate stack is created.
        if (pig.m_9236_().f_46443_) return;

        int looting = event.getLootingLevel();
        // The amount is 1, plus 0 or 1, plus 0 up to the looting level. With looting 0 it ranges
        // from 1 to 2; with looting 3, from 1 to 5.
        int count = 1
                + pig.m_217043_().m_188503_(2)
                + pig.m_217043_().m_188503_(looting + 1);

        // Lanza la manteca como una ItemEntity posicionada donde murió el animalito.
        ItemEntity drop = new ItemEntity(
                pig.m_9236_(),
                pig.m_20185_(), pig.m_20186_(), pig.m_20189_(),
                new ItemStack(MexaMod.MANTECA_CERDO.get(), count)
        );
        // Added to the event's drop list, so it goes through the same drop handling as the pig's
        // other loot.
        event.getDrops().add(drop);
    }
}
