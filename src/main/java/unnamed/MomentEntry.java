/*
 * Per-moment cache record: metadata by key plus a last-access stamp, which compareTo uses to order
 * entries in CacheIndex's priority queue.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MomentEntry implements Comparable {
    public MomentId momentIdentifier;
    public Map entriesByKey;
    public Timestamp lastAccess;

    public MomentEntry(MomentId momentIdentifier) {
        super();
        this.momentIdentifier = momentIdentifier;
        this.entriesByKey = new HashMap();
        this.lastAccess = new Timestamp();
    }

    @Override
    public int compareTo(Object other) {
        return this.lastAccess.compareTo(((MomentEntry) other).lastAccess);
    }
}
