// Stand-in for gRPC's Deadline (outside code, under the obfuscated name the app uses): a point on the System.nanoTime clock.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class hyx {
    public final long deadlineNanos;

    private hyx(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    /** The deadline the given time from now. */
    public static hyx a(long duration, TimeUnit unit) {
        return new hyx(System.nanoTime() + unit.toNanos(duration));
    }
}
