/*
 * Abstract span given by a start time and an end time, each a long.
 */
package unnamed;

public abstract class TimeRange {
    public abstract long getStartTime();

    public abstract long getEndTime();
}
