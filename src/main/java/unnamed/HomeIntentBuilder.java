package unnamed;

import android.content.Intent;

/** Wraps the intent that opens the home screen; build hands it out. */
public final class HomeIntentBuilder {
    public final Intent intent;

    public HomeIntentBuilder(Intent intent) {
        this.intent = intent;
    }

    /** With true, home opens the live preview, which pauses capturing (HomeActivity action "preview"). */
    public final HomeIntentBuilder setPauseCapture(boolean pauseCapture) {
        if (pauseCapture) {
            intent.setAction("preview");
        }
        return this;
    }

    public final Intent build() {
        return intent;
    }
}
