// The time between two timestamps: its duration is end minus start, in milliseconds.
package unnamed;

public final class TimeInterval extends TimeSpan {
    public final Timestamp start;
    public final Timestamp end;

    public TimeInterval(Timestamp start, Timestamp end) {
        super(end.timeStamp - start.timeStamp);
        this.start = start;
        this.end = end;
    }
}
