/*
 * Lifecycle callback type with one method that takes the Activity that was created.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCreatedListener extends LifecycleCallback {
    void onActivityCreated(Activity activity);
}
