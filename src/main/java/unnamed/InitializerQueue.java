package unnamed;

import java.util.List;

/** Collects activity initializer tasks; each one added is registered on the activity's lifecycle. */
public final class InitializerQueue {
    public final List<ScrollStateListener> futures;

    public InitializerQueue(ViewLifecycleHost lifecycle) {
        this.futures = lifecycle.observers;
    }
}
