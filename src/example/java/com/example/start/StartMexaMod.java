package com.example.start;

import com.example.examplemod.MexaMod;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// Arranca MexaMod con el anfitrion de stubs/ (cliente, o servidor con el argumento "server")
// y muestra lo que registro: bloques, items y la pestaña creativa.
public class StartMexaMod {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "server", or none at all, loads as client. The side
        // decides which side-only setup runs.
        ModLoader.load(MexaMod.class, args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);

        // Only keys in the mod's namespace are kept, so vanilla entries in the shared registry are
        // left out.
        var bloques = ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.m_135827_().equals(MexaMod.MODID)).toList();
        System.out.println("Bloques (" + bloques.size() + "): " + bloques);
        var items = ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.m_135827_().equals(MexaMod.MODID)).toList();
        System.out.println("Items (" + items.size() + "): " + items);
        // Lists the tab's display stacks by item, in tab order.
        var pestana = MexaMod.MEXA_TAB.get().m_261235_().stream().map(ItemStack::m_41720_).toList();
        System.out.println("Pestaña " + MexaMod.MEXA_TAB.getId() + " (" + pestana.size() + "): " + pestana);
    }
}
