// Stand-in (stubs/) for Mojang's PoseStack: keeps only the push/pop depth, draws nothing.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private int depth;

    public void m_85836_() { depth++; }
    public void m_85849_() { if (--depth < 0) throw new IllegalStateException("popPose without pushPose"); }
    /**
     * No-op here, unlike Minecraft's translate.
     */
    public void m_85837_(double x, double y, double z) {}
    public void m_85841_(float x, float y, float z) {}
    public void m_252781_(Quaternionf rotation) {}

    public boolean clear() { return depth == 0; }
}
