// Times the Primes components' setup: the elapsed-realtime ms at which they were made.
package unnamed;

import android.os.SystemClock;

public final class PrimesTimer {
    public final long createdMs = SystemClock.elapsedRealtime();
}
