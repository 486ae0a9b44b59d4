package unnamed;

/**
 * Timestamped moment summary; only classes in this package can extend it.
 */
public abstract class MomentDetails implements TimestampedItem {
    MomentDetails() {
    }

    @Override
    public abstract long getTimestampMillis();

    abstract int getKind();

    public abstract String getName();

    public abstract int getCount();

    public abstract int getStart();

    public abstract int getEnd();
}
