/*
 * Forwards the platform Activity's start, resume, pause and stop calls, and its results, to a
 * shared ViewLifecycleHost. Observers hear start and resume after the platform's own handling, and
 * pause and stop before it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** A platform Activity that forwards its lifecycle calls to the observers on {@code lifecycle}. */
public abstract class LifecycleActivity extends Activity {
    public final ViewLifecycleHost lifecycle = new ViewLifecycleHost();

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.onResume();
    }

    @Override
    protected void onPause() {
        lifecycle.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are passed on; observers never see the result Intent.
        lifecycle.onActivityResult(requestCode, resultCode);
    }
}
