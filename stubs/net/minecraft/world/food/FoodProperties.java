// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, List<Pair<Supplier<MobEffectInstance>, Float>> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.effects = List.copyOf(effects);
    }

    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
    public boolean m_38747_() { return canAlwaysEat; }

    /** Forge: each effect made anew from its supplier, with its chance. */
    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        return effects.stream().map(p -> Pair.of(p.getFirst().get(), p.getSecond())).toList();
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public Builder m_38765_() { canAlwaysEat = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { effects.add(Pair.of(effect, probability)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, effects); }
    }
}
