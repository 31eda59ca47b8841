// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Health is a bare float starting at 20. Unlike the game's living entity, there is no max-health
 * attribute, armour or invulnerability time behind it.
 */
public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private float health = 20.0F;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack;
    }

    public void m_21190_(InteractionHand hand) {}

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) useItem = stack;
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }

    /**
     * This always returns true and overwrites any effect of the same kind. The game can refuse an
     * effect and merges a repeat with the existing one.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public float m_21223_() { return health; }

    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        health -= amount;
        return true;
    }
}
