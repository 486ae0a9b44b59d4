/*
 * Lifecycle callback type with one method that takes the Activity that was destroyed.
 */
package unnamed;

import android.app.Activity;

public interface ActivityDestroyedListener extends LifecycleCallback {
    void onActivityDestroyed(Activity activity);
}
