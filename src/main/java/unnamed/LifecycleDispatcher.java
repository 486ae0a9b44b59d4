// Receives the application's activity lifecycle callbacks and passes each to the registered listeners of that kind;
// the first started activity brings the app to the foreground, the last stopped one sends it to the background.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks are filtered by interface at dispatch time, so one object that implements several
 * listener interfaces receives each matching event.
 */
public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write, so each dispatch walks a snapshot. A listener may register or unregister
     * during a callback without a ConcurrentModificationException, and the change takes effect
     * from the next event.
     */
    private final CopyOnWriteArrayList<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Counts activities that have started but not yet stopped; its 0-to-1 and 1-to-0 transitions
     * mark foreground and background.
     */
    private int startedActivities;

    void attach(Application application) {
        // Activities started before this registration are not counted.
        application.registerActivityLifecycleCallbacks(this);
    }

    void register(LifecycleCallback callback) {
        // A callback already present is not added again, so it never receives the same event
        // twice.
        callbacks.addIfAbsent(callback);
    }

    void unregister(LifecycleCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (LifecycleCallback callback : callbacks) {
            if (callback instanceof ActivityCreatedListener) {
                ((ActivityCreatedListener) callback).onActivityCreated(activity);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (LifecycleCallback callback : callbacks) {
            if (callback instanceof ActivityStartedListener) {
                ((ActivityStartedListener) callback).onActivityStarted(activity);
            }
        }
        // The post-increment tests the old value. When A starts (0 to 1), foreground fires; when B
        // then starts (1 to 2), nothing fires. Per-activity listeners always run first.
        if (startedActivities++ == 0) {
            for (LifecycleCallback callback : callbacks) {
                if (callback instanceof ForegroundListener) {
                    ((ForegroundListener) callback).onForeground();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (LifecycleCallback callback : callbacks) {
            if (callback instanceof ActivityResumedListener) {
                ((ActivityResumedListener) callback).onActivityResumed(activity);
            }
            // Not an else-if, so a callback implementing both interfaces receives both calls.
            if (callback instanceof ResumeListener) {
                ((ResumeListener) callback).onResume();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleCallback callback : callbacks) {
            if (callback instanceof ActivityPausedListener) {
                ((ActivityPausedListener) callback).onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleCallback callback : callbacks) {
            if (callback instanceof ActivityStoppedListener) {
                ((ActivityStoppedListener) callback).onActivityStopped(activity);
            }
        }
        // Continuing the example, A stopping (2 to 1) fires nothing and B stopping (1 to 0) fires
        // background. The > 0 guard keeps a stop without a counted start from pushing the count
        // below zero.
        if (startedActivities > 0 && --startedActivities == 0) {
            for (LifecycleCallback callback : callbacks) {
                if (callback instanceof BackgroundListener) {
                    ((BackgroundListener) callback).onBackground();
                }
            }
        }
    }

    /**
     * Not forwarded to any listener.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleCallback callback : callbacks) {
            if (callback instanceof ActivityDestroyedListener) {
                ((ActivityDestroyedListener) callback).onActivityDestroyed(activity);
            }
        }
    }
}
