/*
 * Declares the mod's content: blocks, items, block entity types, one entity type, one recipe
 * serializer and one creative tab, each a static RegistryObject field queued on one of six
 * DeferredRegister instances. Each supplier runs only when Forge fills the matching registry.
 * Entries that depend on other entries call get() only inside their suppliers, so the entry they
 * read must already exist when that supplier runs; this covers BlockItems, seed items, block
 * entity types and items that pass another item to a property. The constructor attaches every
 * register to the mod event bus, calls ModMessages.register(), registers the common config and
 * subscribes this instance to the Forge bus. A nested client-only class tints the lemon leaves,
 * sets render types during client setup and adds a blocking property for CHIMALLI.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("maizmod")
public class MexaMod
{
    public static final String MODID = "maizmod";
    // Definir mod id en un lugar comun para todo el codigo
    // Directamente referenciar nombre del mod en logs
    public static final Logger LOGGER = LogUtils.getLogger();

    // Crear una clase DeferredRegister para Bloques
   public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    // Crear una clase DeferredRegister pora Items
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    // Crear una clase DeferredRegister para tabs de creativo
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);
    /**
     * Static fields initialize from top to bottom, and a static initializer cannot read a later
     * field by its simple name. This register and the others must therefore stay declared above
     * the first field that calls register on them; for this one that field is TROJE_BE.
     */
    public static final net.minecraftforge.registries.DeferredRegister<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITIES =
        net.minecraftforge.registries.DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

    // Custom recipe serializer for consuming shapeless recipes
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

    // Custom entity types registry
    public static final net.minecraftforge.registries.DeferredRegister<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES =
        net.minecraftforge.registries.DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * The constructor reference serves as the supplier, so the serializer object is created only
     * when the recipe serializer registry is filled. Recipe JSON files select it by the type
     * maizmod:consuming_shapeless.
     */
    public static final RegistryObject<RecipeSerializer<?>> CONSUMING_SHAPELESS =
            RECIPE_SERIALIZERS.register("consuming_shapeless", ConsumingShapelessRecipeSerializer::new);

    // Yaomitl arrow projectile
    public static final RegistryObject<EntityType<YaomitlArrowEntity>> YAOMITL_ARROW =
        ENTITY_TYPES.register("yaomitl_arrow", () -> EntityType.Builder.<YaomitlArrowEntity>m_20704_(YaomitlArrowEntity::new, MobCategory.MISC)
        .m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(20)
        .m_20712_("yaomitl_arrow"));


    /**
     * The trailing int is the only value that tells the three tallo blocks apart: 0 for azul, 1
     * for criolla and 2 for palomera, with identical properties otherwise. These tallos are queued
     * before the base milpa blocks whose suppliers point to them.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> MILPA_TALLO_AZUL =
        BLOCKS.register("milpa_tallo_azul",
            () -> new MilpaTopBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_), 0));
    /**
     * Same property chain as the azul tallo, with variant argument 1.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> MILPA_TALLO_CRIOLLA =
        BLOCKS.register("milpa_tallo_criolla",
            () -> new MilpaTopBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_), 1));
    /**
     * Variant argument 2. Keep each number paired with its id, because the builder chain gives the
     * three tallos no other distinguishing value.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> MILPA_TALLO_PALOMERA =
        BLOCKS.register("milpa_tallo_palomera",
            () -> new MilpaTopBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_), 2));

    // Bloques base de milpa; cada uno recibe el tallo superior de su variedad
    public static final RegistryObject<net.minecraft.world.level.block.Block> MILPA_AZUL =
        BLOCKS.register("milpa_azul",
            () -> new MilpaAzulBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_), () -> MILPA_TALLO_AZUL.get()));
    /**
     * The tallo is passed as a lambda instead of MILPA_TALLO_CRIOLLA.get(), so the RegistryObject
     * is read only when MilpaCriollaBlock invokes that supplier, not while the argument list is
     * being built.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> MILPA_CRIOLLA =
        BLOCKS.register("milpa_criolla",
            () -> new MilpaCriollaBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_), () -> MILPA_TALLO_CRIOLLA.get()));
    /**
     * Pairs the palomera base block, built by MilpaPalomeroBlock, with MILPA_TALLO_PALOMERA
     * through the same deferred lookup. Each base block must receive the tallo of its own variety,
     * or planting one variety would grow another's top.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> MILPA_PALOMERA =
        BLOCKS.register("milpa_palomera",
            () -> new MilpaPalomeroBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_), () -> MILPA_TALLO_PALOMERA.get()));

    // Cultivos de chiles
    public static final RegistryObject<net.minecraft.world.level.block.Block> CULTIVO_SERRANO =
        BLOCKS.register("cultivo_serrano",
            () -> new SerranoBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_)));
    /**
     * The four crop blocks share one property chain and differ only in block class and id.
     * SEMILLAS_MIRASOL further down places this block.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> CULTIVO_MIRASOL =
        BLOCKS.register("cultivo_mirasol",
            () -> new MirasolBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_)));
    /**
     * Placed by SEMILLAS_JITOMATE through ItemNameBlockItem.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> CULTIVO_JITOMATE =
        BLOCKS.register("cultivo_jitomate",
            () -> new JitomateBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_)));
    /**
     * Placed by SEMILLAS_TOMATILLO through ItemNameBlockItem.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> CULTIVO_TOMATILLO =
        BLOCKS.register("cultivo_tomatillo",
            () -> new TomatilloBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                .m_284180_(net.minecraft.world.level.material.MapColor.f_283915_).m_60910_().m_60955_()
                .m_60918_(net.minecraft.world.level.block.SoundType.f_56758_)));

    // Crea un nuevo registro de bloque con el id "prensa", combinando el namespace y el path
    public static final RegistryObject<Block> PRENSA = BLOCKS.register("prensa", () -> new PrensaBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60955_()));
    // Crea un nuevo objeto bloque en el registro de objetos bloque
    public static final RegistryObject<Item> PRENSA_ITEM = ITEMS.register("prensa", () -> new BlockItem(PRENSA.get(), new Item.Properties()));

    /**
     * TrojeBlock is built without a properties argument here. The block must exist before
     * TROJE_ITEM and TROJE_BE read it through get().
     */
    public static final RegistryObject<Block> TROJE = BLOCKS.register("troje", () -> new TrojeBlock());
    /**
     * The BlockItem wraps the registered block by calling TROJE.get() inside its supplier. Forge
     * fills the block registry before the item registry, so the block is present when this runs.
     */
    public static final RegistryObject<Item> TROJE_ITEM = ITEMS.register("troje", () -> new BlockItem(TROJE.get(), new Item.Properties()));
    /**
     * The builder pairs TrojeBlockEntity::new with TROJE as the one valid block for this type. A
     * block entity type registered before TROJE existed would make get() throw, which is why the
     * lookup stays inside the supplier.
     */
    public static final RegistryObject<net.minecraft.world.level.block.entity.BlockEntityType<TrojeBlockEntity>> TROJE_BE =
        BLOCK_ENTITIES.register("troje_be", () -> net.minecraft.world.level.block.entity.BlockEntityType.Builder.m_155273_(TrojeBlockEntity::new, TROJE.get()).m_58966_(null));

    /**
     * Like TROJE, MetateBlock receives no properties here. METATE_BE further down ties
     * MetateBlockEntity to this block.
     */
    public static final RegistryObject<Block> METATE = BLOCKS.register("metate", () -> new MetateBlock());
    /**
     * Item form of the metate; the creative tab lists the METATE block, which stands for this
     * item.
     */
    public static final RegistryObject<Item> METATE_ITEM = ITEMS.register("metate", () -> new BlockItem(METATE.get(), new Item.Properties()));


    /**
     * MOLCAJETE_BE further down binds MolcajeteBlockEntity to this block, and client setup gives
     * it a render type.
     */
    public static final RegistryObject<Block> MOLCAJETE = BLOCKS.register("molcajete", () -> new MolcajeteBlock());
    /**
     * Item form of the molcajete, created after the block registry is filled.
     */
    public static final RegistryObject<Item> MOLCAJETE_ITEM = ITEMS.register("molcajete", () -> new BlockItem(MOLCAJETE.get(), new Item.Properties()));

    /**
     * OLOTERA has a block and an item here but no block entity type.
     */
    public static final RegistryObject<Block> OLOTERA = BLOCKS.register("olotera", () -> new OloteraBlock());
    /**
     * Item form of the olotera.
     */
    public static final RegistryObject<Item> OLOTERA_ITEM = ITEMS.register("olotera", () -> new BlockItem(OLOTERA.get(), new Item.Properties()));

    /**
     * Declared before the mazorca and elote items that pass it to m_41495_. Entries in one
     * DeferredRegister are created in the order they were registered, and those suppliers call
     * MAZORCA_DESGRANADA.get(), so moving this field below them would make that call throw.
     */
    public static final RegistryObject<Item> MAZORCA_DESGRANADA = ITEMS.register("mazorca_desgranada", () -> new Item(new Item.Properties()));
    // Mazorca desgranada seca
    public static final RegistryObject<Item> MAZORCA_DESGRANADA_SECA = ITEMS.register("mazorca_desgranada_seca", () -> new Item(new Item.Properties()));
    // Cosecha cruda de mazorca
    public static final RegistryObject<Item> MAZORCA_AZUL = ITEMS.register("mazorca_azul", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get())));
    /**
     * Shares MAZORCA_DESGRANADA as its m_41495_ value with the other fresh mazorcas and with
     * ELOTE_AZUL and ELOTE_CRIOLLA.
     */
    public static final RegistryObject<Item> MAZORCA_CRIOLLA = ITEMS.register("mazorca_criolla", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get())));
    /**
     * Same setting as the other two fresh mazorcas; only the id differs.
     */
    public static final RegistryObject<Item> MAZORCA_PALOMERA = ITEMS.register("mazorca_palomera", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get())));

    // Elotes (mazorca tierna con olote)
    public static final RegistryObject<Item> ELOTE_AZUL = ITEMS.register("elote_azul", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get())));
    /**
     * Uses the same MAZORCA_DESGRANADA link as ELOTE_AZUL, while ELOTE_PALO below is built with
     * default properties only.
     */
    public static final RegistryObject<Item> ELOTE_CRIOLLA = ITEMS.register("elote_criolla", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get())));
    /**
     * Plain item with no extra properties.
     */
    public static final RegistryObject<Item> ELOTE_PALO = ITEMS.register("elote_palo", () -> new Item(new Item.Properties()));

    // Guía de maíz
    public static final RegistryObject<Item> GUIA_MEXA = ITEMS.register("guia_mexa", () -> new GuiaMexaItem(new Item.Properties()));
    
    // Elotes cocidos (comestibles)
    public static final RegistryObject<Item> ELOTE_AZUL_COCIDO = ITEMS.register("elote_azul_cocido", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_())));
    /**
     * Both cooked elotes use identical food values, 6 and 0.6f, and differ only in id.
     */
    public static final RegistryObject<Item> ELOTE_CRIOLLA_COCIDO = ITEMS.register("elote_criolla_cocido", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_())));

    // Granos
    public static final RegistryObject<Item> GRANOS_AZUL = ITEMS.register("granos_azul", () -> new Item(new Item.Properties()));
    /**
     * The field is named GRANOS_CRIOLLO but its id is granos_criolla. Models, language keys,
     * recipes and saved worlds refer to the id string, so the field can be renamed without effect
     * on those, but the id cannot.
     */
    public static final RegistryObject<Item> GRANOS_CRIOLLO = ITEMS.register("granos_criolla", () -> new Item(new Item.Properties()));
    /**
     * Here the id and field name agree: granos_palomero.
     */
    public static final RegistryObject<Item> GRANOS_PALOMERO = ITEMS.register("granos_palomero", () -> new Item(new Item.Properties()));

    // Granos de los elotes
    public static final RegistryObject<Item> GRANOS_AZUL_ELOTE = ITEMS.register("granos_azul_elote", () -> new Item(new Item.Properties()));
    /**
     * Plain item; the creative tab lists it next to GRANOS_AZUL_ELOTE.
     */
    public static final RegistryObject<Item> GRANOS_CRIOLLA_ELOTE = ITEMS.register("granos_criolla_elote", () -> new Item(new Item.Properties()));

    // Granos secos por variedad (siembran la milpa)
    public static final RegistryObject<Item> GRANOS_SECOS_CRIOLLA = ITEMS.register("granos_secos_criolla", () -> new net.minecraft.world.item.ItemNameBlockItem(MILPA_CRIOLLA.get(), new Item.Properties()));
    /**
     * ItemNameBlockItem places MILPA_AZUL when used on a block but keeps this item's own name.
     * Planting azul grains therefore starts the azul milpa, whose tallo supplier returns
     * MILPA_TALLO_AZUL.
     */
    public static final RegistryObject<Item> GRANOS_SECOS_AZUL = ITEMS.register("granos_secos_azul", () -> new net.minecraft.world.item.ItemNameBlockItem(MILPA_AZUL.get(), new Item.Properties()));
    /**
     * Places MILPA_PALOMERA, the base block paired with MILPA_TALLO_PALOMERA.
     */
    public static final RegistryObject<Item> GRANOS_SECOS_PALOMERO = ITEMS.register("granos_secos_palomero", () -> new net.minecraft.world.item.ItemNameBlockItem(MILPA_PALOMERA.get(), new Item.Properties()));
    // Masa cruda
    public static final RegistryObject<Item> MASA_CRUDA_AZUL = ITEMS.register("masa_cruda_azul", () -> new Item(new Item.Properties()));
    /**
     * Plain item, the criolla counterpart of MASA_CRUDA_AZUL.
     */
    public static final RegistryObject<Item> MASA_CRUDA_CRIOLLA = ITEMS.register("masa_cruda_criolla", () -> new Item(new Item.Properties()));
    // Cal
    public static final RegistryObject<Item> CAL = ITEMS.register("cal", () -> new Item(new Item.Properties()));
    // Sal
    public static final RegistryObject<Item> SAL = ITEMS.register("sal", () -> new Item(new Item.Properties()));
    // Cubeta de sal (deja la cubeta al craftear)
    public static final RegistryObject<Item> CUBETA_SAL = ITEMS.register("cubeta_sal", () -> new Item(new Item.Properties().m_41487_(1).m_41495_(net.minecraft.world.item.Items.f_42446_)));
    
    // Palomitas y bolsa de palomitas  
    public static final RegistryObject<Item> PALOMITAS = ITEMS.register("palomitas", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_())));
    /**
     * The bag uses 8 and 0.2f against 1 and 0.1f for loose PALOMITAS.
     */
    public static final RegistryObject<Item> PALOMITAS_BOLSA = ITEMS.register("palomitas_bolsa", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.2f).m_38767_())));

    // Mazorcas secas
    public static final RegistryObject<Item> MAZORCA_SECA_CRIOLLA = ITEMS.register("mazorca_seca_criolla", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA_SECA.get())));
    /**
     * Reads MAZORCA_DESGRANADA_SECA, declared above it, through get() inside the supplier,
     * following the same ordering rule as the fresh mazorcas.
     */
    public static final RegistryObject<Item> MAZORCA_SECA_AZUL = ITEMS.register("mazorca_seca_azul", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA_SECA.get())));
    // Nixtamales
    public static final RegistryObject<Item> NIXTAMAL_CRIOLLA = ITEMS.register("nixtamal_criolla", () -> new Item(new Item.Properties().m_41487_(16)));
    /**
     * Every nixtamal item, raw, cocido and lavado for both varieties, uses m_41487_(16) and no
     * other property.
     */
    public static final RegistryObject<Item> NIXTAMAL_AZUL = ITEMS.register("nixtamal_azul", () -> new Item(new Item.Properties().m_41487_(16)));
    /**
     * Same single setting as the raw nixtamal items.
     */
    public static final RegistryObject<Item> NIXTAMAL_COCIDO_CRIOLLA = ITEMS.register("nixtamal_cocido_criolla", () -> new Item(new Item.Properties().m_41487_(16)));
    /**
     * Same single setting as the raw nixtamal items.
     */
    public static final RegistryObject<Item> NIXTAMAL_COCIDO_AZUL = ITEMS.register("nixtamal_cocido_azul", () -> new Item(new Item.Properties().m_41487_(16)));

    /**
     * Same single setting as the other nixtamal items.
     */
    public static final RegistryObject<Item> NIXTAMAL_LAVADO_AZUL = ITEMS.register("nixtamal_lavado_azul", () -> new Item(new Item.Properties().m_41487_(16)));
    /**
     * Same single setting as the other nixtamal items.
     */
    public static final RegistryObject<Item> NIXTAMAL_LAVADO_CRIOLLA = ITEMS.register("nixtamal_lavado_criolla", () -> new Item(new Item.Properties().m_41487_(16)));

    
    /**
     * Declared apart from the other dried mazorcas but still below MAZORCA_DESGRANADA_SECA, which
     * its supplier reads.
     */
    public static final RegistryObject<Item> MAZORCA_SECA_PALOMERA = ITEMS.register("mazorca_seca_palomera", () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA_SECA.get())));
    /**
     * Plain item with default properties.
     */
    public static final RegistryObject<Item> TOTOMOXTLE = ITEMS.register("totomoxtle", () -> new Item(new Item.Properties()));
    /**
     * MedallonMictlantecuhtliItem receives default properties; any behaviour beyond a plain item
     * comes from that class.
     */
    public static final RegistryObject<Item> MEDALLON_MICTLANTECUHTLI = ITEMS.register("medallon_mictlantecuhtli", () -> new MedallonMictlantecuhtliItem(new Item.Properties()));
    // Herramientas y armas: fragmentos y macuahuitl obsidiana
    public static final RegistryObject<Item> FRAGMENTO_OBSIDIANA = ITEMS.register("fragmento_obsidiana", () -> new Item(new Item.Properties()));
    /**
     * MacuahuitlItem is built with default properties, unlike CHIMALLI, which sets its values
     * here.
     */
    public static final RegistryObject<Item> MACUAHUITL = ITEMS.register("macuahuitl", () -> new MacuahuitlItem(new Item.Properties()));

    // Machete y Tecpatl de obsidiana (espadas personalizadas)
    public static final RegistryObject<Item> MACHETE = ITEMS.register("machete", () -> new CustomBladeItem(net.minecraft.world.item.Tiers.IRON, 6.5f, -2.4f, new Item.Properties()));
    /**
     * CustomBladeItem takes a tier and two floats. MACHETE uses the vanilla IRON tier with 6.5f
     * and -2.4f; TECPATL uses ModToolTiers.OBSIDIAN with 8.0f and -1.8f.
     */
    public static final RegistryObject<Item> TECPATL = ITEMS.register("tecpatl", () -> new CustomBladeItem(com.example.examplemod.ModToolTiers.OBSIDIAN, 8.0f, -1.8f, new Item.Properties()));

    // Yaomitl - hacha de obsidiana y chimalli - escudo
    public static final RegistryObject<Item> YAOMITL = ITEMS.register("yaomitl", () -> new YaomitlItem(new Item.Properties()));
    /**
     * CHIMALLI sets m_41487_(1) and m_41503_(366). onClientSetup registers a blocking property on
     * this item that item models can read.
     */
    public static final RegistryObject<Item> CHIMALLI = ITEMS.register("chimalli", () -> new ChimalliItem(new Item.Properties().m_41487_(1).m_41503_(366)));
    
    // Fogón - estructura de cocción
    public static final RegistryObject<Block> FOGON = BLOCKS.register("fogon", () -> new FogonBlock());
    /**
     * Item form of the fogon; FOGON_BE further down binds FogonBlockEntity to the block.
     */
    public static final RegistryObject<Item> FOGON_ITEM = ITEMS.register("fogon", () -> new BlockItem(FOGON.get(), new Item.Properties()));

    // Tejolote y metlapil
    public static final RegistryObject<Item> TEJOLOTE = ITEMS.register("tejolote", () -> new Item(new Item.Properties().m_41503_(512)));
    /**
     * TEJOLOTE and METLAPIL are plain Item instances with m_41503_(512) and no custom class.
     */
    public static final RegistryObject<Item> METLAPIL = ITEMS.register("metlapil", () -> new Item(new Item.Properties().m_41503_(512)));
    
    // Entidades de bloque
    public static final RegistryObject<BlockEntityType<FogonBlockEntity>> FOGON_BE =
        BLOCK_ENTITIES.register("fogon_be", () -> BlockEntityType.Builder.m_155273_(FogonBlockEntity::new, FOGON.get()).m_58966_(null));
    /**
     * As with TROJE_BE, the block is read with get() inside the supplier, and the builder lists
     * exactly one valid block.
     */
    public static final RegistryObject<BlockEntityType<MolcajeteBlockEntity>> MOLCAJETE_BE =
        BLOCK_ENTITIES.register("molcajete_be", () -> BlockEntityType.Builder.m_155273_(MolcajeteBlockEntity::new, MOLCAJETE.get()).m_58966_(null));
    /**
     * Binds MetateBlockEntity to METATE alone.
     */
    public static final RegistryObject<BlockEntityType<MetateBlockEntity>> METATE_BE =
        BLOCK_ENTITIES.register("metate_be", () -> BlockEntityType.Builder.m_155273_(MetateBlockEntity::new, METATE.get()).m_58966_(null));

    // Tacos listos para comer (ITEM)
    public static final RegistryObject<Item> TACO_SAL = ITEMS.register("taco_sal", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6f).m_38767_())));
    /**
     * Same food values as TACO_SAL, 7 and 0.6f; only the id differs.
     */
    public static final RegistryObject<Item> TACO_AZUL_SAL = ITEMS.register("taco_azul_sal", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6f).m_38767_())));
    
    // Semillas
    public static final RegistryObject<Item> SEMILLAS_SERRANO = ITEMS.register("semillas_serrano", () -> new net.minecraft.world.item.ItemNameBlockItem(CULTIVO_SERRANO.get(), new Item.Properties()));
    /**
     * Places CULTIVO_MIRASOL while keeping this item's own name.
     */
    public static final RegistryObject<Item> SEMILLAS_MIRASOL = ITEMS.register("semillas_mirasol", () -> new net.minecraft.world.item.ItemNameBlockItem(CULTIVO_MIRASOL.get(), new Item.Properties()));
    /**
     * Places CULTIVO_JITOMATE while keeping this item's own name.
     */
    public static final RegistryObject<Item> SEMILLAS_JITOMATE = ITEMS.register("semillas_jitomate", () -> new net.minecraft.world.item.ItemNameBlockItem(CULTIVO_JITOMATE.get(), new Item.Properties()));
    /**
     * Places CULTIVO_TOMATILLO while keeping this item's own name.
     */
    public static final RegistryObject<Item> SEMILLAS_TOMATILLO = ITEMS.register("semillas_tomatillo", () -> new net.minecraft.world.item.ItemNameBlockItem(CULTIVO_TOMATILLO.get(), new Item.Properties()));
    
    // Chiles
    public static final RegistryObject<Item> SERRANO = ITEMS.register("serrano", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0f).m_38765_().effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19607_, 100), 1.0f).m_38767_())));
    /**
     * The effect is passed as a supplier with a probability of 1.0f, so it applies every time the
     * chile is eaten. A duration of 100 ticks lasts 5 seconds at 20 ticks per second, the same as
     * for SERRANO.
     */
    public static final RegistryObject<Item> MIRASOL = ITEMS.register("mirasol", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0f).m_38765_().effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19607_, 100), 1.0f).m_38767_())));
    // Chiles secos
    public static final RegistryObject<Item> CHILE_SECO = ITEMS.register("chile_seco", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0f).m_38765_().effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19607_, 200), 1.0f).m_38767_())));
    /**
     * The dried chiles carry the same effect for 200 ticks, twice the fresh duration, which is 10
     * seconds.
     */
    public static final RegistryObject<Item> GUAJILLO = ITEMS.register("guajillo", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0f).m_38765_().effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19607_, 200), 1.0f).m_38767_())));
    
    // Ingrediente
    public static final RegistryObject<Item> MANTECA_CERDO = ITEMS.register("manteca_cerdo", () -> new Item(new Item.Properties()));
    
    // Salsas
    public static final RegistryObject<Item> SALSA_VERDE = ITEMS.register("salsa_verde", () -> new Item(new Item.Properties().m_41487_(16).m_41495_(net.minecraft.world.item.Items.f_42399_)));
    /**
     * Both salsas share m_41487_(16) and Items.f_42399_ with the two salsa_agua items below.
     */
    public static final RegistryObject<Item> SALSA_ROJA = ITEMS.register("salsa_roja", () -> new Item(new Item.Properties().m_41487_(16).m_41495_(net.minecraft.world.item.Items.f_42399_)));

    // Vegetales
  public static final RegistryObject<Item> TOMATILLO = ITEMS.register("tomatillo", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_())));
/**
 * JITOMATE gives 2 and 0.1f, against 1 and 0.1f for TOMATILLO.
 */
public static final RegistryObject<Item> JITOMATE = ITEMS.register("jitomate", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_())));
    // Salsas con agua
    public static final RegistryObject<Item> SALSA_ROJA_AGUA = ITEMS.register("salsa_roja_agua", () -> new Item(new Item.Properties().m_41487_(16).m_41495_(net.minecraft.world.item.Items.f_42399_)));
    /**
     * Same settings as SALSA_VERDE and SALSA_ROJA; only the id differs.
     */
    public static final RegistryObject<Item> SALSA_VERDE_AGUA = ITEMS.register("salsa_verde_agua", () -> new Item(new Item.Properties().m_41487_(16).m_41495_(net.minecraft.world.item.Items.f_42399_)));
        //Tamales
    public static final RegistryObject<Item> TAMAL_VERDE_CRUDO = ITEMS.register("tamal_verde_crudo", () -> new Item(new Item.Properties()));
    /**
     * Raw tamales are plain items with default properties.
     */
    public static final RegistryObject<Item> TAMAL_ROJO_CRUDO = ITEMS.register("tamal_rojo_crudo", () -> new Item(new Item.Properties()));
    /**
     * Cooked tamales of both masa colours and both salsas use 10 and 0.8f; 10 is the highest first
     * food value in this file.
     */
    public static final RegistryObject<Item> TAMAL_ROJO_COCIDO = ITEMS.register("tamal_rojo_cocido", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8f).m_38767_())));
    /**
     * Same food values as TAMAL_ROJO_COCIDO.
     */
    public static final RegistryObject<Item> TAMAL_VERDE_COCIDO = ITEMS.register("tamal_verde_cocido", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8f).m_38767_())));
    //Tamales Azules
      public static final RegistryObject<Item> TAMAL_AZUL_VERDE_CRUDO = ITEMS.register("tamal_azul_verde_crudo", () -> new Item(new Item.Properties()));
        /**
         * Raw blue tamal, a plain item like the other raw tamales.
         */
        public static final RegistryObject<Item> TAMAL_AZUL_ROJO_CRUDO = ITEMS.register("tamal_azul_rojo_crudo", () -> new Item(new Item.Properties()));
        //Tamales azules cocidos
        public static final RegistryObject<Item> TAMAL_AZUL_VERDE_COCIDO = ITEMS.register("tamal_azul_verde_cocido", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8f).m_38767_())));
        /**
         * Same food values as the other cooked tamales.
         */
        public static final RegistryObject<Item> TAMAL_AZUL_ROJO_COCIDO = ITEMS.register("tamal_azul_rojo_cocido", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8f).m_38767_())));

    // Vaporera
    public static final RegistryObject<Block> VAPORERA = BLOCKS.register("vaporera", () -> new VaporeraBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283774_).m_60918_(SoundType.f_271215_).m_60913_(0.6666667F, 1.2F).m_60955_()));
    /**
     * Item form of the vaporera, which the creative tab lists through the VAPORERA block.
     */
    public static final RegistryObject<Item> VAPORERA_ITEM = ITEMS.register("vaporera", () -> new BlockItem(VAPORERA.get(), new Item.Properties()));
    /**
     * Binds VaporeraBlockEntity to VAPORERA alone; like the other block entity types, it reads the
     * block only inside the supplier.
     */
    public static final RegistryObject<BlockEntityType<VaporeraBlockEntity>> VAPORERA_BE =
        BLOCK_ENTITIES.register("vaporera_be", () -> BlockEntityType.Builder.m_155273_(VaporeraBlockEntity::new, VAPORERA.get()).m_58966_(null));

  // Tortillas
    public static final RegistryObject<Item> TORTILLA_CRUDA_AZUL = ITEMS.register("tortilla_cruda_azul", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19612_, 200, 0), 0.3f).m_38767_())));
    /**
     * Raw tortillas attach a MobEffectInstance of 200 ticks at amplifier 0 with probability 0.3f,
     * so roughly three in ten meals apply it for 10 seconds. The cooked tortillas below carry no
     * effect.
     */
    public static final RegistryObject<Item> TORTILLA_CRUDA_CRIOLLA = ITEMS.register("tortilla_cruda_criolla", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19612_, 200, 0), 0.3f).m_38767_())));
    /**
     * Cooked tortillas give 6 and 0.4f against 1 and 0.1f for raw ones.
     */
    public static final RegistryObject<Item> TORTILLA_COCIDA_AZUL = ITEMS.register("tortilla_cocida_azul", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.4f).m_38767_())));
    /**
     * Same values as TORTILLA_COCIDA_AZUL.
     */
    public static final RegistryObject<Item> TORTILLA_COCIDA_CRIOLLA = ITEMS.register("tortilla_cocida_criolla", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.4f).m_38767_())));
    
    // Bolillo
    public static final RegistryObject<Item> BOLILLO = ITEMS.register("bolillo", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.8f).m_38767_())));


   // Pan de elote (ITEM)
    public static final RegistryObject<Item> PAN_ELOTE = ITEMS.register("pan_elote", PanEloteItem::new);
    
    // Bloque decorativo del Pan de elotes
    public static final RegistryObject<Block> PAN_ELOTE_BLOQUE = BLOCKS.register("pan_elote_bloque", 
        () -> new PanEloteBlock(BlockBehaviour.Properties.m_284310_()
            .m_60978_(0.5f)
            .m_60918_(net.minecraft.world.level.block.SoundType.f_56745_)
            .m_60955_()));

     // Jarras
    public static final RegistryObject<Item> JARRA = ITEMS.register("jarra", () -> new JarraItem(new Item.Properties()));
    /**
     * Built from the same JarraItem class and the same default properties as JARRA, so the two
     * differ here only by id. Only JARRA_VACIA is listed in the creative tab.
     */
    public static final RegistryObject<Item> JARRA_VACIA = ITEMS.register("jarra_vacia", () -> new JarraItem(new Item.Properties()));

    // Limón
    public static final RegistryObject<Item> LIMON = ITEMS.register("limon", () -> new Item(new Item.Properties()));

    // Hojas y brote de limón
    public static final RegistryObject<Block> HOJAS_LIMON = BLOCKS.register("hojas_limon", () -> new net.minecraft.world.level.block.LeavesBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50050_)));
    /**
     * SaplingBlock receives a new LimonTreeGrower and copies its properties from Blocks.f_50746_.
     * Client setup gives this block a different render type from the leaves.
     */
    public static final RegistryObject<Block> BROTE_LIMON = BLOCKS.register("brote_limon", () -> new net.minecraft.world.level.block.SaplingBlock(new LimonTreeGrower(), net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50746_)));
    /**
     * Item form of the lemon sapling, listed in the creative tab.
     */
    public static final RegistryObject<Item> BROTE_LIMON_ITEM = ITEMS.register("brote_limon", () -> new net.minecraft.world.item.BlockItem(BROTE_LIMON.get(), new Item.Properties()));

    // Item de las hojas de limón
    public static final RegistryObject<Item> HOJAS_LIMON_ITEM = ITEMS.register("hojas_limon", () -> new net.minecraft.world.item.BlockItem(HOJAS_LIMON.get(), new Item.Properties()));

    // Variante alternativa de hojas de limón
    public static final RegistryObject<Block> HOJAS_LIMON_1 = BLOCKS.register("hojas_limon_1", () -> new net.minecraft.world.level.block.LeavesBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50050_)));
    /**
     * Both lemon leaf items are registered together in onRegisterItemColors, so a new leaf variant
     * needs adding there as well as in the block color handler.
     */
    public static final RegistryObject<Item> HOJAS_LIMON_1_ITEM = ITEMS.register("hojas_limon_1", () -> new net.minecraft.world.item.BlockItem(HOJAS_LIMON_1.get(), new Item.Properties()));

    // Taza de barro
    public static final RegistryObject<Item> TAZA_BARRO = ITEMS.register("taza_barro", () -> new Item(new Item.Properties()));

    // Atole de elote
    public static final RegistryObject<Item> ATOLE_ELOTE = ITEMS.register("atole_elote", () -> new AtoleItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.5f).m_38767_())));

    // Cacao
    public static final RegistryObject<Item> CACAO_SECO = ITEMS.register("cacao_seco", () -> new Item(new Item.Properties()));
    /**
     * Plain item with m_41487_(16).
     */
    public static final RegistryObject<Item> MASA_CACAO = ITEMS.register("masa_cacao", () -> new Item(new Item.Properties().m_41487_(16)));
    // Xocolatl (chocolate caliente)
    public static final RegistryObject<Item> XOCOLATL = ITEMS.register("xocolatl", () -> new AtoleItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.5f).effect(() -> new MobEffectInstance(net.minecraft.world.effect.MobEffects.f_19600_, 200, 1), 1.0f).m_38767_())));

 // Creative Mode Tab
    public static final RegistryObject<CreativeModeTab> MEXA_TAB = CREATIVE_MODE_TABS.register("mexa_tab", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.mexa_tab"))
                    .m_257737_(() -> MAZORCA_CRIOLLA.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // The lambda runs when the tab builds its contents, after registration, so
                        // every get() here finds a filled entry. The calls run in this order,
                        // which sets the order of the tab's entries; an item registered above but
                        // not called here does not appear in this tab. PRENSA and the other blocks
                        // in this list are passed as blocks, and each has a BlockItem registered
                        // above.
                        output.m_246326_(PRENSA.get());
                        output.m_246326_(TROJE.get());
                        output.m_246326_(METATE.get());
                        output.m_246326_(MOLCAJETE.get());
                        output.m_246326_(OLOTERA.get());
                        // Herramientas / armas: añadir macuahuitl y fragmento al tab
                        output.m_246326_(MACUAHUITL.get());
                        // MACHETE and TECPATL are both CustomBladeItem instances with different
                        // tiers.
                        output.m_246326_(MACHETE.get());
                        output.m_246326_(TECPATL.get());
                        output.m_246326_(YAOMITL.get());
                        output.m_246326_(FRAGMENTO_OBSIDIANA.get());
                        // Grain items listed here are the plain granos, not the granos_secos that
                        // plant milpa.
                        output.m_246326_(GRANOS_CRIOLLO.get());
                        output.m_246326_(GRANOS_AZUL.get());
                        output.m_246326_(GRANOS_PALOMERO.get());
                        // Only the criolla mazorca comes before the lemon entries; the azul and
                        // palomera mazorcas follow them.
                        output.m_246326_(MAZORCA_CRIOLLA.get());
                        // Limón y hojas (añadir junto a las items de milpa)
                        output.m_246326_(LIMON.get());
                        // The sapling and both leaf items appear here; the leaf items get their
                        // tint from onRegisterItemColors.
                        output.m_246326_(BROTE_LIMON_ITEM.get());
                        output.m_246326_(HOJAS_LIMON_ITEM.get());
                        output.m_246326_(HOJAS_LIMON_1_ITEM.get());
                        output.m_246326_(MAZORCA_AZUL.get());
                        output.m_246326_(MAZORCA_PALOMERA.get());
                        // Elotes (mazorcas tiernas)
                        output.m_246326_(ELOTE_AZUL.get());
                        output.m_246326_(ELOTE_CRIOLLA.get());
                        output.m_246326_(ELOTE_PALO.get());
                        // Mazorcas secas
                        output.m_246326_(MAZORCA_SECA_CRIOLLA.get());
                        output.m_246326_(MAZORCA_SECA_AZUL.get());
                        output.m_246326_(MAZORCA_SECA_PALOMERA.get());
                        output.m_246326_(MAZORCA_DESGRANADA.get());
                        output.m_246326_(MAZORCA_DESGRANADA_SECA.get());
                        // The medallion is listed between the dried mazorcas and the planting
                        // grains.
                        output.m_246326_(MEDALLON_MICTLANTECUHTLI.get());
                        // These three entries are the ItemNameBlockItem seeds that place the milpa
                        // base blocks.
                        output.m_246326_(GRANOS_SECOS_CRIOLLA.get());
                        output.m_246326_(GRANOS_SECOS_AZUL.get());
                        output.m_246326_(GRANOS_SECOS_PALOMERO.get());
                        output.m_246326_(TOTOMOXTLE.get());
                        output.m_246326_(NIXTAMAL_CRIOLLA.get());
                        output.m_246326_(NIXTAMAL_AZUL.get());
                        output.m_246326_(NIXTAMAL_COCIDO_CRIOLLA.get());
                        output.m_246326_(NIXTAMAL_COCIDO_AZUL.get());
                        output.m_246326_(NIXTAMAL_LAVADO_CRIOLLA.get());
                        output.m_246326_(NIXTAMAL_LAVADO_AZUL.get());
                        output.m_246326_(MASA_CRUDA_CRIOLLA.get());
                        output.m_246326_(MASA_CRUDA_AZUL.get());
                        output.m_246326_(CAL.get());
                        output.m_246326_(SAL.get());
                        // CUBETA_SAL is the entry that uses m_41487_(1) and Items.f_42446_.
                        output.m_246326_(CUBETA_SAL.get());
                        output.m_246326_(PALOMITAS.get());
                        output.m_246326_(PALOMITAS_BOLSA.get());
                         // Raw tortillas come before cooked ones, criolla before azul within each
                         // pair.
                         output.m_246326_(TORTILLA_CRUDA_CRIOLLA.get());
                         output.m_246326_(TORTILLA_CRUDA_AZUL.get());
                         output.m_246326_(TORTILLA_COCIDA_CRIOLLA.get());
                         output.m_246326_(TORTILLA_COCIDA_AZUL.get());
                        // Armas / herramientas
                        
                        output.m_246326_(CHIMALLI.get());
                        // Fogón
                        output.m_246326_(FOGON.get());
                        // TEJOLOTE and METLAPIL follow the FOGON block entry.
                        output.m_246326_(TEJOLOTE.get());
                        output.m_246326_(METLAPIL.get());
                        output.m_246326_(ELOTE_AZUL_COCIDO.get());
                        output.m_246326_(ELOTE_CRIOLLA_COCIDO.get());
                        output.m_246326_(TACO_AZUL_SAL.get());
                        output.m_246326_(TACO_SAL.get());
                        output.m_246326_(MANTECA_CERDO.get());
                        // Comestibles extra
                        output.m_246326_(SERRANO.get());
                        output.m_246326_(MIRASOL.get());
                        output.m_246326_(CHILE_SECO.get());
                        output.m_246326_(GUAJILLO.get());
                        output.m_246326_(SALSA_VERDE.get());
                        output.m_246326_(SALSA_ROJA.get());
                        output.m_246326_(TOMATILLO.get());
                        output.m_246326_(JITOMATE.get());
                        output.m_246326_(SALSA_ROJA_AGUA.get());
                        output.m_246326_(SALSA_VERDE_AGUA.get());
                        output.m_246326_(TAMAL_VERDE_CRUDO.get());
                        output.m_246326_(TAMAL_ROJO_CRUDO.get());
                        output.m_246326_(TAMAL_VERDE_COCIDO.get());
                        output.m_246326_(TAMAL_ROJO_COCIDO.get());
                        output.m_246326_(TAMAL_AZUL_VERDE_CRUDO.get());
                        output.m_246326_(TAMAL_AZUL_ROJO_CRUDO.get());
                        output.m_246326_(TAMAL_AZUL_VERDE_COCIDO.get());
                        output.m_246326_(TAMAL_AZUL_ROJO_COCIDO.get());
                        output.m_246326_(BOLILLO.get());
                        // ATOLE_ELOTE and XOCOLATL, listed close together, are both AtoleItem
                        // instances.
                        output.m_246326_(ATOLE_ELOTE.get());
                        output.m_246326_(TAZA_BARRO.get());
                        output.m_246326_(CACAO_SECO.get());
                        output.m_246326_(MASA_CACAO.get());
                        output.m_246326_(XOCOLATL.get());
                        // Granos de los elotes
                        output.m_246326_(GRANOS_AZUL_ELOTE.get());
                        output.m_246326_(GRANOS_CRIOLLA_ELOTE.get());
                        output.m_246326_(PAN_ELOTE.get());
                        // JARRA_VACIA is listed; JARRA is registered above but not called here.
                        output.m_246326_(JARRA_VACIA.get());
                        // VAPORERA is passed as the block; VAPORERA_ITEM is its item form.
                        output.m_246326_(VAPORERA.get());
                        // Semillas
                        output.m_246326_(SEMILLAS_SERRANO.get());
                        output.m_246326_(SEMILLAS_MIRASOL.get());
                        output.m_246326_(SEMILLAS_JITOMATE.get());
                        output.m_246326_(SEMILLAS_TOMATILLO.get());
                        // Guía de maíz
                        output.m_246326_(GUIA_MEXA.get());
                    }).m_257652_());

    /**
     * Forge passes the loading context to this constructor while the mod loads, before any
     * registry is filled, so registration here only attaches the deferred registers and listeners.
     */
    public MexaMod(FMLJavaModLoadingContext context)
{
        // This is the mod-specific bus that carries registry and lifecycle events, separate from
        // MinecraftForge.EVENT_BUS.
        IEventBus modEventBus = context.getModEventBus();

        // FMLCommonSetupEvent is posted on the mod bus, so commonSetup is attached here rather
        // than through @SubscribeEvent.
        modEventBus.addListener(this::commonSetup);

        // Each register call hooks its DeferredRegister to the mod bus. The static fields above
        // were initialized when the class loaded, but their suppliers run only when the matching
        // registry event fires. Leaving out one of these calls leaves that register's
        // RegistryObjects empty, and get() on them would throw.
        BLOCKS.register(modEventBus);
    ITEMS.register(modEventBus);
    ENTITY_TYPES.register(modEventBus);
    // Register networking
    ModMessages.register();
    // The order of these register calls does not set the order in which registries are filled;
    // Forge fills blocks before items and block entity types, which is what the cross-references
    // in the suppliers rely on.
    BLOCK_ENTITIES.register(modEventBus);
        RECIPE_SERIALIZERS.register(modEventBus);
            CREATIVE_MODE_TABS.register(modEventBus);

        // Registers this instance on the Forge bus, so its non-static @SubscribeEvent method
        // onServerStarting receives ServerStartingEvent. The static ClientModEvents methods are
        // attached separately through their class annotation.
        MinecraftForge.EVENT_BUS.register(this);

        // The COMMON config built from Config.SPEC is registered through the same loading context
        // as the event bus.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs from the mod bus listener added in the constructor, after registration, so
     * RegistryObject.get() would succeed here. Work placed here can run in parallel with other
     * mods unless wrapped in event.enqueueWork.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // puedes poner acciones que se haran en el servidor y el lado del cliente
    }

    /**
     * Reached through the Forge bus registration of this instance, not the mod bus. Because it is
     * an instance method, it depends on EVENT_BUS.register(this) in the constructor.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // puedes poner acciones que se harán solo en el lado del servidor
    }
    // Eventos para el lado del cliente
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    
    public static class ClientModEvents
    {

        /**
         * One tint function serves both lemon leaf blocks. It never reads tintIndex, so every tint
         * index on these blocks gets the same colour.
         */
        @SubscribeEvent
        public static void onRegisterBlockColors(net.minecraftforge.client.event.RegisterColorHandlersEvent.Block event) {
            // The lambda receives the block state, level, position and tint index for each
            // coloured face request.
            event.register((state, level, pos, tintIndex) -> {
                // Level and position can be null when no world context is supplied, as in the item
                // handler below, which passes null for both; the biome lookup runs only when both
                // are present.
                if (level != null && pos != null) {
                    // With a world and position, the colour comes from BiomeColors for that spot,
                    // so leaves in different biomes can tint differently.
                    return net.minecraft.client.renderer.BiomeColors.m_108804_(level, pos);
                }
                // Without a world, FoliageColor supplies a fixed value, which is what the leaf
                // items end up showing.
                return net.minecraft.world.level.FoliageColor.m_46113_();
            }, com.example.examplemod.MexaMod.HOJAS_LIMON.get(), com.example.examplemod.MexaMod.HOJAS_LIMON_1.get());
        }

        /**
         * Registered only for the two lemon leaf items, so their tint follows the block handler
         * above.
         */
        @SubscribeEvent
        public static void onRegisterItemColors(net.minecraftforge.client.event.RegisterColorHandlersEvent.Item event) {
            // The item lambda gets only the stack and tint index, with no world context.
            event.register((stack, tintIndex) -> {
                // The cast to BlockItem holds for the two items this handler is registered for;
                // registering a non-BlockItem here would throw ClassCastException. The chain ends
                // in a BlockState of the block the item wraps.
                net.minecraft.world.level.block.state.BlockState state = ((net.minecraft.world.item.BlockItem) stack.m_41720_()).m_40614_().m_49966_();
                // Delegates to the block colour registry with null level and position. For
                // HOJAS_LIMON_ITEM this reaches the handler above, which takes its fallback branch
                // and returns the FoliageColor value.
                return event.getBlockColors().m_92577_(state, null, null, tintIndex);
            }, com.example.examplemod.MexaMod.HOJAS_LIMON_ITEM.get(), com.example.examplemod.MexaMod.HOJAS_LIMON_1_ITEM.get());
        }
        /**
         * Runs only on the client, because ClientModEvents is subscribed with Dist.CLIENT on the
         * mod bus.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
    {
            // enqueueWork defers this block to the main thread after the parallel setup phase, so
            // render type assignments and the item property are not registered concurrently with
            // other mods. The CHIMALLI blocking property returns 1.0F only when an entity is
            // present, its m_6117_() is true and its m_21211_() is this exact stack instance
            // (compared with ==); a null entity yields 0.0F.
            event.enqueueWork(() -> {
                // Aplicar render para todas las variantes de milpa (bloque y tallos)
                ItemBlockRenderTypes.setRenderLayer(MILPA_AZUL.get(), RenderType.m_110463_());
                // Same render type as the azul milpa base block.
                ItemBlockRenderTypes.setRenderLayer(MILPA_CRIOLLA.get(), RenderType.m_110463_());
                // Same render type as the other two milpa base blocks.
                ItemBlockRenderTypes.setRenderLayer(MILPA_PALOMERA.get(), RenderType.m_110463_());
                // The tallo blocks get the same render type as their base milpa blocks; the
                // variant index passed at registration does not affect this.
                ItemBlockRenderTypes.setRenderLayer(MILPA_TALLO_AZUL.get(), RenderType.m_110463_());
                // Same render type as the azul tallo.
                ItemBlockRenderTypes.setRenderLayer(MILPA_TALLO_CRIOLLA.get(), RenderType.m_110463_());
                // Same render type as the other two tallos.
                ItemBlockRenderTypes.setRenderLayer(MILPA_TALLO_PALOMERA.get(), RenderType.m_110463_());
                // Cultivos de chiles: cutout para que se vean
                ItemBlockRenderTypes.setRenderLayer(CULTIVO_SERRANO.get(), RenderType.m_110463_());
                // Same render type as CULTIVO_SERRANO.
                ItemBlockRenderTypes.setRenderLayer(CULTIVO_MIRASOL.get(), RenderType.m_110463_());
                // Same render type as the other crops.
                ItemBlockRenderTypes.setRenderLayer(CULTIVO_JITOMATE.get(), RenderType.m_110463_());
                // Same render type as the other crops.
                ItemBlockRenderTypes.setRenderLayer(CULTIVO_TOMATILLO.get(), RenderType.m_110463_());
                // Vaporera: cutout
                ItemBlockRenderTypes.setRenderLayer(VAPORERA.get(), RenderType.m_110463_());
                // Fogón: cutout
                ItemBlockRenderTypes.setRenderLayer(FOGON.get(), RenderType.m_110463_());
                // Molcajete: cutout
                ItemBlockRenderTypes.setRenderLayer(MOLCAJETE.get(), RenderType.m_110463_());
                // Pan de elotes: cutout
                ItemBlockRenderTypes.setRenderLayer(PAN_ELOTE_BLOQUE.get(), RenderType.m_110463_());
                // Hojas de limón: cutout mipped, como las hojas
                ItemBlockRenderTypes.setRenderLayer(HOJAS_LIMON.get(), RenderType.m_110457_());
                // HOJAS_LIMON_1 copies the same leaf properties as HOJAS_LIMON, so it gets the
                // same render type.
                ItemBlockRenderTypes.setRenderLayer(HOJAS_LIMON_1.get(), RenderType.m_110457_());
                // The sapling uses the crops' render type, not the one set for the two leaf
                // blocks.
                ItemBlockRenderTypes.setRenderLayer(BROTE_LIMON.get(), RenderType.m_110463_());
                // Metate: cutout
                ItemBlockRenderTypes.setRenderLayer(METATE.get(), RenderType.m_110463_());
                // Propiedad de ítem para animación de bloqueo del chimalli
                ItemProperties.register(
                        CHIMALLI.get(),
                        new net.minecraft.resources.ResourceLocation("blocking"),
                        (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
                
            });
    }
}
}
