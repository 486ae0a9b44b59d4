/*
 * Holds Runnables in a list until the first activity-destroyed callback arrives, then submits each
 * one to the scheduled executor from the supplier and empties the list. The constructor registers
 * the gate with the lifecycle manager. Both the first event and shutdown unregister it. The
 * triggered flag is set under the pendingTasks lock, so the tasks are submitted a single time.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

final class ActivityGate implements ActivityDestroyedListener, LifecycleComponent {
    private final LifecycleManager lifecycleManager;
    public final ArrayList pendingTasks = new ArrayList<>();
    public final ExecutorSupplier executorSupplier;
    public boolean triggered;

    ActivityGate(LifecycleManager lifecycleManager, ExecutorSupplier executorSupplier) {
        this.lifecycleManager = lifecycleManager;
        this.executorSupplier = executorSupplier;
        lifecycleManager.register(this);
    }

    @Override
    public final void shutdown() {
        this.lifecycleManager.unregister(this);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.pendingTasks) {
            // Submits the queued tasks once, on the first event.
            if (!this.triggered) {
                this.triggered = true;
                // Unregistering here stops later destroy events from reaching the gate; shutdown
                // does the same for a gate that never fired.
                this.lifecycleManager.unregister(this);
                ArrayList arrayList = this.pendingTasks;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((ScheduledExecutorService) this.executorSupplier.get()).submit((Runnable) arrayList.get(i));
                }
                this.pendingTasks.clear();
            }
        }
    }
}
