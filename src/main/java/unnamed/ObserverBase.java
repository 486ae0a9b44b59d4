/*
 * Lifecycle callback that registers itself when constructed and queues Runnables until finish is
 * called. finish unregisters it and then runs the queued tasks, and any task given after finish
 * runs at once on the caller's thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObserverBase implements LifecycleCallback, LifecycleComponent {

    public final LifecycleManager registry;
    public boolean finished;
    public final List pendingTasks = new ArrayList();

    public void finish() {
        synchronized (this) {
            finished = true;
        }
        registry.unregister(this);
        // The queued tasks run outside the lock, in the order they were added.
        for (Iterator it = pendingTasks.iterator(); it.hasNext(); ((Runnable) it.next()).run()) {
        }
    }

    ObserverBase(LifecycleManager registry) {
        this.registry = registry;
        registry.register(this);
    }

    @Override
    public void shutdown() {
        registry.unregister(this);
    }

    void runOrQueue(Runnable task) {
        boolean z;
        synchronized (this) {
            z = finished;
            // The flag is read and the task added under one lock, so no task can be queued after
            // finish has set the flag.
            if (!finished) {
                pendingTasks.add(task);
            }
        }
        if (z) {
            task.run();
        }
    }
}
