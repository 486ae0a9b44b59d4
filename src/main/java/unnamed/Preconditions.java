// Small shared helpers of the Primes code: null checks, main-thread posting, the clock, heap-dump files and send intervals.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.io.File;

public final class Preconditions {
    private static volatile Handler mainHandler;

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, delayMs);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The processed (serialized) heap dump waiting to be sent, next to the raw dump files. */
    public static File getSerializedHeapDumpFile(Context context) {
        return new File(context.getCacheDir(), PrimesUtil.getProcessName(context) + "_primes_mhd.serialized");
    }

    /** Removes the heap-dump files left behind when no send job is pending for them. */
    public static void cleanUp(Application application) {
        PrimesUtil.deletePrimesHprof(application);
        PrimesUtil.deletePrimesMhd(application);
        File serialized = getSerializedHeapDumpFile(application);
        if (serialized.exists()) {
            serialized.delete();
        }
    }

    /**
     * True when at least intervalMs has passed since the time stored under key (or none is stored, or the clock
     * went back); the current time is then stored for the next check.
     */
    public static boolean isIntervalElapsed(SharedPreferences preferences, String key, long intervalMs) {
        long now = currentTimeMillis();
        long last = preferences.getLong(key, -1L);
        if (last != -1L && now >= last && now - last < intervalMs) {
            return false;
        }
        preferences.edit().putLong(key, now).apply();
        return true;
    }
}
