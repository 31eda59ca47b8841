// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_223704_ = new GameEvent();
}
