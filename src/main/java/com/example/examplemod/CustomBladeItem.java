/*
 * A sword whose damage keeps its fractional part. The superclass only gets a truncated int, while
 * the item keeps its own float damage and its own main-hand modifier map. Both overridden getters
 * return those, and every other slot falls back to SwordItem.
 */
package com.example.examplemod;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

// Espada con daño decimal (machete, tecpatl): el daño dado mas el bono del tier, y la velocidad dada.
public class CustomBladeItem extends SwordItem {

    private final float danio;
    private final Multimap<Attribute, AttributeModifier> modificadores;

    public CustomBladeItem(Tier tier, float danio, float velocidad, Item.Properties properties) {
        // The superclass takes an int, so a danio of 6.5 is passed as 6; the override below then
        // replaces the modifiers built from that value.
        super(tier, (int) danio, velocidad, properties);
        // Adds the tier bonus to the raw damage: for example, a danio of 6.5 with a tier bonus of
        // 2 gives 8.5.
        this.danio = danio + tier.m_6631_();
        // Built once and immutable, with one damage entry and one speed entry, which is the size
        // of 2 that ArmasTest checks.
        this.modificadores = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.danio, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", velocidad, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public float m_43299_() {
        return danio;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only MAINHAND gets the custom pair; any other slot gets whatever SwordItem returns.
        return slot == EquipmentSlot.MAINHAND ? modificadores : super.m_7167_(slot);
    }
}
