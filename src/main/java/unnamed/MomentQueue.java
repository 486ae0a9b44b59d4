/*
 * Priority queue of PendingMoment entries paired with a HashMap from moment id to entry, used to
 * reject duplicates and answer contains. add checks the id, inserts into both structures and
 * stamps startTracker with a new Timestamp.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Set;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

public final class MomentQueue {
    private static final Comparator MOMENT_ORDER;
    public final PriorityQueue queue;
    public final HashMap momentsById;
    
    public final void add(final PendingMoment pendingMoment) {
        // A duplicate id throws IllegalArgumentException before anything changes, keeping the
        // queue and the map in step.
        Preconditions.checkArgument(!this.keySet().contains(pendingMoment.moment.getMomentId()), "Cannot add duplicate moments to the queue");
        this.queue.add(pendingMoment);
        this.momentsById.put(pendingMoment.moment.getMomentId(), pendingMoment);
        pendingMoment.startTracker = new Timestamp();
    }
    
    public final boolean contains(final MomentId momentId) {
        return this.keySet().contains(momentId);
    }
    
    private final Set keySet() {
        // Returns an immutable copy of every id, so each add or contains copies the full key set.
        return ImmutableSet.copyOf(this.momentsById.keySet());
    }
    
    public MomentQueue() {
        this.queue = new PriorityQueue(MomentQueue.MOMENT_ORDER);
        this.momentsById = new HashMap();
    }
    
    static {
        // Larger sort values come first.
        MOMENT_ORDER = (momentA, momentB) -> {
            long n;
            // The sort value is the duration when the source is not SaveStatus.NONE, otherwise the
            // start time. For example, a non-NONE moment lasting 5000 ms sorts ahead of a NONE
            // moment starting at 3000.
            if (((PendingMoment)momentA).moment.getSource() != SaveStatus.NONE) {
                n = ((PendingMoment)momentA).moment.getDurationMs();
            }
            else {
                n = ((PendingMoment)momentA).moment.getStartTimeMs();
            }
            final long durationMs = n;
            long n2;
            if (((PendingMoment)momentB).moment.getSource() != SaveStatus.NONE) {
                n2 = ((PendingMoment)momentB).moment.getDurationMs();
            }
            else {
                n2 = ((PendingMoment)momentB).moment.getStartTimeMs();
            }
            final long durationMs2 = n2;
            // Returns -1 when A's value exceeds B's; comparing rather than subtracting keeps large
            // longs from overflowing.
            return (durationMs2 < durationMs) ? -1 : ((durationMs2 == durationMs) ? 0 : 1);
        };
    }
}
