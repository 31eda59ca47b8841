// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();
    int m_188503_(int bound);
    double m_188583_();

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public float m_188501_() { return random.nextFloat(); }
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
            @Override public double m_188583_() { return random.nextGaussian(); }
        };
    }
}
