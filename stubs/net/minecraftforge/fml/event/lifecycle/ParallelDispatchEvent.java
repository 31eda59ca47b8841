// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/** Work enqueued during the event runs once every listener has seen it. */
public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        // The future is already complete before the work has run. Forge's completes only after the
        // enqueued work runs.
        return CompletableFuture.completedFuture(null);
    }

    public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
