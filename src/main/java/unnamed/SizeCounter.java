package unnamed;

/** Counter utility class storing and updating the total size of the attachments. */
public final class SizeCounter {
    /**
     * A long, so summing many int sizes does not overflow.
     */
    public long totalBytes = 0;
}
