// A length of time in milliseconds, e.g. how long one step of a moment's sync took.
package unnamed;

public class TimeSpan {
    public final long duration;

    public TimeSpan(long duration) {
        this.duration = duration;
    }

    public static TimeSpan of(long duration) {
        return new TimeSpan(duration);
    }
}
