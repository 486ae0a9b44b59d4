/*
 * Process-wide holder of the active PrimesController. The instance starts as DEFAULT, backed by a
 * NoOpCrashHandler. initialize replaces it once with a Primes built from the provider's data;
 * later calls are ignored and return the existing instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class Primes {
    public static final Primes DEFAULT = new Primes(new NoOpCrashHandler());
    public static volatile boolean enabled = true;
    public static volatile Primes instance = Primes.DEFAULT;
    public final PrimesController controller;

    public static synchronized Primes initialize(DataProvider provider) {
        // The method is synchronized on the class, so two racing calls cannot both see DEFAULT and
        // overwrite each other's instance.
        if (instance.isActive()) {
            PrimesUtil.logWarning("Primes", "Primes.initialize() is called more than once. This call will be ignored.", new Object[0]);
            return instance;
        }
        Primes primes = new Primes(provider.getData());
        instance = primes;
        return primes;
    }

    private Primes(PrimesController primesController) {
        this.controller = (PrimesController) NullChecks.checkNotNull(primesController);
    }

    private final boolean isActive() {
        return this != DEFAULT;
    }

    @Deprecated
    public static boolean launchDebugActivity(Context context) {
        if (!instance.isActive()) {
            return false;
        }
        Intent createDebugIntent = PrimesUtil.createDebugIntent(context);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. If no activity answers the debug intent,
        // startActivity is skipped, so it never throws for a missing activity.
        if (context.getPackageManager().queryIntentActivities(createDebugIntent, 65536).isEmpty()) {
            PrimesUtil.logWarn("Primes", "PrimesEventActivity not found: primes/debug is not included in the app.");
            return false;
        }
        context.startActivity(createDebugIntent);
        return true;
    }
}
