// Stand-in (stubs/) for Forge 47 mod loading (FML): not the real loader.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the host's part in starting a mod: constructs the @Mod class with its context, registers the classes
 * marked @Mod.EventBusSubscriber (found by their annotation, as Forge finds them), fires registration in the
 * game's order, fills the creative tabs, then common setup and, for a client, client setup, the colour
 * handlers and the renderers.
 */
public class ModLoader {
    public final Object mod;
    public final FMLJavaModLoadingContext context;
    public final EventBus modBus = new EventBus();
    public final Dist dist;
    public final BlockColors blockColors = new BlockColors();
    public final ItemColors itemColors = new ItemColors();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();

    private ModLoader(Class<?> modClass, Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
        this.dist = dist;
        bootstrap();
        context = new FMLJavaModLoadingContext(modBus);
        mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        String modid = modClass.getAnnotation(Mod.class).value();
        for (Class<?> subscriber : subscribers(modClass, modid)) {
            Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(info.value()).contains(dist)) continue;
            (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        List<ResourceKey<? extends Registry<?>>> order = List.of(key(ForgeRegistries.BLOCKS), key(ForgeRegistries.ITEMS),
                key(ForgeRegistries.ENTITY_TYPES), key(ForgeRegistries.BLOCK_ENTITY_TYPES), key(ForgeRegistries.RECIPE_SERIALIZERS), Registries.f_279569_);
        // Only these six registries get a RegisterEvent, in this order, unlike Forge, which fires
        // one for every registry.
        order.forEach(k -> modBus.post(new RegisterEvent(k)));
        ForgeRegistry.of(Registries.f_279569_).getValues().forEach(tab -> tab.m_269498_(new CreativeModeTab.ItemDisplayParameters()));
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        // Listeners here run one after another on this thread, unlike Forge, which dispatches this
        // event to mods in parallel and then runs the enqueued work on the main thread.
        common.runEnqueuedWork();
        if (dist == Dist.CLIENT) {
            FMLClientSetupEvent client = new FMLClientSetupEvent();
            modBus.post(client);
            client.runEnqueuedWork();
            modBus.post(new RegisterColorHandlersEvent.Block(blockColors));
            modBus.post(new RegisterColorHandlersEvent.Item(itemColors, blockColors));
            modBus.post(renderers);
        }
    }

    public static ModLoader load(Class<?> modClass, Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
        return new ModLoader(modClass, dist);
    }

    /** The game's own registrations: vanilla blocks, items and the shapeless recipe serializer. */
    private static void bootstrap() {
        if (Blocks.f_50016_ == null || Items.f_41852_ == null) throw new IllegalStateException("vanilla registries not built");
        // Only this serializer is added here, where the game registers every vanilla serializer
        // itself.
        ResourceLocation shapeless = new ResourceLocation("crafting_shapeless");
        if (!ForgeRegistries.RECIPE_SERIALIZERS.containsKey(shapeless)) ForgeRegistries.RECIPE_SERIALIZERS.register(shapeless, RecipeSerializer.f_44077_);
    }

    private static ResourceKey<? extends Registry<?>> key(Object registry) { return ((ForgeRegistry<?>) registry).getRegistryKey(); }

    /** Every class beside the mod class (its folder or jar) marked @Mod.EventBusSubscriber for this mod. */
    private static List<Class<?>> subscribers(Class<?> modClass, String modid) throws IOException, URISyntaxException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
             Stream<Path> files = Files.walk(jar == null ? root : jar.getPath("/"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                Path relative = (jar == null ? root : jar.getPath("/")).relativize(file);
                String name = relative.toString().replace(relative.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                try {
                    Class<?> c = Class.forName(name, false, modClass.getClassLoader());
                    Mod.EventBusSubscriber info = c.getAnnotation(Mod.EventBusSubscriber.class);
                    // A subscriber with no modid is skipped here, where Forge gives it to the mod
                    // whose file holds the class.
                    if (info != null && info.modid().equals(modid)) found.add(c);
                } catch (ClassNotFoundException | LinkageError e) {
                    // not a loadable class of this mod: skipped, as Forge's scan skips it
                }
            }
        }
        return found;
    }
}
