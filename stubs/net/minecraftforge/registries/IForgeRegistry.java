// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation key);
    boolean containsKey(ResourceLocation key);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
    void register(ResourceLocation key, V value);
}
