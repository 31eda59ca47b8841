// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot.providers.number;

public record UniformGenerator(NumberProvider min, NumberProvider max) implements NumberProvider {
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max));
    }
}
