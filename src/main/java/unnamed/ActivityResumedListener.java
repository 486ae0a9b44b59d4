/*
 * Lifecycle callback type with one method that takes the Activity that was resumed.
 */
package unnamed;

import android.app.Activity;

public interface ActivityResumedListener extends LifecycleCallback {
    void onActivityResumed(Activity activity);
}
