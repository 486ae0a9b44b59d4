/*
 * Lifecycle callback type with one method that takes the Activity that was stopped.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStoppedListener extends LifecycleCallback {
    void onActivityStopped(Activity activity);
}
