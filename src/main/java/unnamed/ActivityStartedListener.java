/*
 * Lifecycle callback type with one method that takes the Activity that was started.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStartedListener extends LifecycleCallback {
    void onActivityStarted(Activity activity);
}
