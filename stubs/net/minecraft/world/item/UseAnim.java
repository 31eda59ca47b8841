// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item;

/**
 * Lacks the game's CROSSBOW, SPYGLASS, TOOT_HORN and BRUSH.
 */
public enum UseAnim { NONE, EAT, DRINK, BLOCK, BOW, SPEAR }
