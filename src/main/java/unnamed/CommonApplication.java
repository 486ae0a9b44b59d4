package unnamed;

import android.app.Application;

/** Base Application that hands the root component to activities, fragments and services. */
public abstract class CommonApplication extends Application implements ApplicationComponentHost {
    /** Gets the component as the root interface that activities inject from. */
    public final AppComponent getAppComponent() {
        return (AppComponent) getComponent();
    }
}
