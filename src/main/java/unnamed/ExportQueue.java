/*
 * Holds pending export requests in a deque plus a separately tracked current request; iteration
 * walks only the deque.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import com.google.common.base.Preconditions;

public final class ExportQueue implements Iterable {
    public final Deque pending;
    public ExportRequest current;

    public ExportQueue() {
        super();
        this.pending = (Deque)new ArrayDeque();
    }

    /**
     * Returns false and changes nothing when the deque lacks the request. If the request is also
     * current, current is cleared and its last copy removed; otherwise the first copy goes, so
     * duplicates come out one per call.
     */
    public final boolean remove(ExportRequest request) {
        Preconditions.checkNotNull(request);
        boolean v0;
        if(!this.pending.contains(request)) {
            v0 = false;
        } else if(this.current == request) {
            this.current = null;
            v0 = this.pending.removeLastOccurrence(request);
        } else {
            v0 = this.pending.removeFirstOccurrence(request);
        }
        return v0;
    }

    @Override
    public final Iterator iterator() {
        return this.pending.iterator();
    }
}
