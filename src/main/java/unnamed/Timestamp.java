// When a cached moment was last used: wall-clock milliseconds, ordered oldest first for the cache's LRU queue.
package unnamed;

/** An instant in milliseconds since the epoch; the no-argument form is now. */
public final class Timestamp implements Comparable<Timestamp> {
    public final long timeStamp;

    public Timestamp() {
        this(System.currentTimeMillis());
    }

    public Timestamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(this.timeStamp, other.timeStamp);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).timeStamp == this.timeStamp;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timeStamp);
    }

    @Override
    public String toString() {
        return "Timestamp{" + this.timeStamp + "}";
    }
}
