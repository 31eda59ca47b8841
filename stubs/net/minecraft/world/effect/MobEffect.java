// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    MobEffect(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
