// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
