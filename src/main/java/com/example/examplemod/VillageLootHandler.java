package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the default Forge bus, where LootTableLoadEvent is posted.
 */
@Mod.EventBusSubscriber(modid = "maizmod")
public final class VillageLootHandler {

    private static final String MINECRAFT_NAMESPACE = "minecraft";
    private static final String VILLAGE_LOOT_PREFIX = "chests/village/";

    // Probabilidad de que cada grupo aparezca en una casa de village generada.
    private static final float CHANCE_LIMON   = 0.25f;
    private static final float CHANCE_CHILES  = 0.50f;
    private static final float CHANCE_TOMATES = 0.50f;
    private static final float CHANCE_GRANOS  = 0.75f;

    // Peso de las semillas/granos dentro del grupo (más peso = más chances de salir)
    private static final int PESO = 4;

    // Nombres únicos de cada pool, para no chocar con vanilla
    private static final String POOL_LIMON   = "maizmod_village_limones";
    private static final String POOL_CHILES  = "maizmod_village_chiles";
    private static final String POOL_TOMATES = "maizmod_village_tomates";
    private static final String POOL_GRANOS  = "maizmod_village_granos";

    private VillageLootHandler() {}

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation tableName = event.getName();
        // Only vanilla tables whose path starts with chests/village/ get the extra pools. Other
        // namespaces and vanilla chests are left untouched.
        if (!MINECRAFT_NAMESPACE.equals(tableName.m_135827_())) return;
        if (!tableName.m_135815_().startsWith(VILLAGE_LOOT_PREFIX)) return;

        // Limones: 25% de aparecer una vez
        if (event.getTable().getPool(POOL_LIMON) == null) {
            // The name check above keeps a repeated load of the same table from adding a second
            // pool. This pool has one roll, one entry and a single item.
            LootPool limones = LootPool.m_79043_()
                    .name(POOL_LIMON)
                    .m_165133_(ConstantValue.m_165692_(1f))
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(CHANCE_LIMON))
                    .m_79076_(LootItem.m_79579_(MexaMod.BROTE_LIMON_ITEM.get()))
                    .m_79082_();
            event.getTable().addPool(limones);
        }

        // Each group adds at most one item type per chest. Chiles appear in half of the chests,
        // then serrano wins half of those, so about 25% of chests overall.
        agregarPool(event, POOL_CHILES,  CHANCE_CHILES,
                MexaMod.SEMILLAS_MIRASOL.get(),
                MexaMod.SEMILLAS_SERRANO.get());

        agregarPool(event, POOL_TOMATES, CHANCE_TOMATES,
                MexaMod.SEMILLAS_TOMATILLO.get(),
                MexaMod.SEMILLAS_JITOMATE.get());

        agregarPool(event, POOL_GRANOS,  CHANCE_GRANOS,
                MexaMod.GRANOS_CRIOLLO.get(),
                MexaMod.GRANOS_AZUL.get(),
                MexaMod.GRANOS_PALOMERO.get());
    }

    /**
     * Crea una pool con 1 slot y todos los items listados con peso igual (1 a 3 unidades).
     * Solo uno de la lista sale por trial; si la pool no dio drop, no sale nada.
     */
    private static void agregarPool(LootTableLoadEvent event, String nombre, float chance, ItemLike... opciones) {
        // Skips tables that already hold a pool with this name, so repeated events never stack
        // pools.
        if (event.getTable().getPool(nombre) != null) return;

        LootPool.Builder pool = LootPool.m_79043_()
                .name(nombre)
                .m_165133_(ConstantValue.m_165692_(1f))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(chance));

        // All options share the same PESO, so only the number of options sets the odds: one half
        // each for two, one third each for three. The count is drawn uniformly between 1 and 3.
        for (ItemLike opcion : opciones) {
            pool.m_79076_(LootItem.m_79579_(opcion)
                    .m_79707_(PESO)
                    .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        }

        event.getTable().addPool(pool.m_79082_());
    }
}
