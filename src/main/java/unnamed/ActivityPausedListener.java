/*
 * Lifecycle callback type with one method that takes the Activity that was paused.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPausedListener extends LifecycleCallback {
    void onActivityPaused(Activity activity);
}
