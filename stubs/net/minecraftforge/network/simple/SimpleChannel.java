// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.network.simple;

import net.minecraft.resources.ResourceLocation;

public class SimpleChannel {
    private final ResourceLocation name;
    private final String networkProtocolVersion;

    public SimpleChannel(ResourceLocation name, String networkProtocolVersion) {
        this.name = name;
        this.networkProtocolVersion = networkProtocolVersion;
    }

    public ResourceLocation getName() { return name; }
    public String getNetworkProtocolVersion() { return networkProtocolVersion; }
}
