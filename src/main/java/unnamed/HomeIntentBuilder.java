package unnamed;

import android.content.Intent;

/** Wraps the intent that opens the home screen; build hands it out. */
public final class HomeIntentBuilder {
    public final Intent intent;

    public HomeIntentBuilder(Intent intent) {
        this.intent = intent;
    }

    public final Intent build() {
        return intent;
    }
}
