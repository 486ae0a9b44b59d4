// Stand-in for the Phenotype flag client's set-up (outside code): keeps the application context the flags read from; no Gservices overrides exist here.
package unnamed;

import android.content.Context;

public final class DebugFlags {
    private static volatile Context context;

    private DebugFlags() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    static boolean isInitialized() {
        return context != null;
    }

    static Context context() {
        Context c = context;
        if (c == null) {
            throw new IllegalStateException("Must call DebugFlags.init() first");
        }
        return c;
    }

    /** A Gservices-style debug switch; without Play services there is no override, so it is off. */
    public static boolean isEnabled(String key) {
        return false;
    }
}
