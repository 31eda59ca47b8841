// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** The place a block goes: the clicked block if it can be replaced, else the one next to the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.getHitResult());
        // This is the no-argument check; the game passes this context, which lets slabs merge.
        replaceClicked = m_43725_().m_8055_(super.m_8083_()).m_247087_();
        relativePos = super.m_8083_().m_121945_(m_43719_());
    }

    @Override public BlockPos m_8083_() { return replaceClicked ? super.m_8083_() : relativePos; }

    public boolean m_7059_() { return replaceClicked || m_43725_().m_8055_(m_8083_()).m_247087_(); }
}
