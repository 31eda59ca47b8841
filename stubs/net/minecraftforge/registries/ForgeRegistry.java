// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A name-to-object registry, looked up both ways; one per registry key. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();

    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    public ResourceKey<? extends Registry<V>> getRegistryKey() { return key; }

    /**
     * Accepts entries at any time, unlike Forge, which rejects registration once its registries
     * are frozen.
     */
    @Override public void register(ResourceLocation name, V value) {
        if (byName.containsKey(name)) throw new IllegalArgumentException("Duplicate registration " + name + " in " + key);
        byName.put(name, value);
        byValue.put(value, name);
    }

    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }
    /**
     * An unknown name gives null, unlike Forge, where block and item registries return their
     * default entry.
     */
    @Override public V getValue(ResourceLocation name) { return byName.get(name); }
    @Override public boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }
    @Override public Set<ResourceLocation> getKeys() { return byName.keySet(); }
    @Override public Collection<V> getValues() { return byName.values(); }
}
