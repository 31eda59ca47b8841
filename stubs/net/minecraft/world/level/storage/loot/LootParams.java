// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code. Loot is kept as built, not rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        private final ServerLevel level;

        public Builder(ServerLevel level) { this.level = level; }

        public ServerLevel m_287258_() { return level; }
    }
}
