// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage");
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed");
}
