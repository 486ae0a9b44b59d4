/*
 * Base for export requests. Requests order by class rank, then by priority, which is what natural
 * ordering of queues relies on.
 */
package unnamed;

public abstract class ExportRequest implements Comparable {
    public ExportRequest() {
        super();
    }

    /**
     * Builds a speculative warm-cache request with no save method and the default viewer details.
     */
    public static ExportRequest create(Moment moment, int priority) {
        return new MomentScheduleRequest(RequestType.TYPE_WARM_CACHE, RequestClass.SPECULATIVE, moment, priority, null, SortConfig.DEFAULT_INSTANCE);
    }

    /**
     * A null argument sorts before this request, since 1 is returned.
     */
    public final int compareWith(ExportRequest other) {
        int v0 = 1;
        if(other == null) {
            return v0;
        }

        // Example: an IMMEDIATE request (rank 0) comes before a SPECULATIVE one (rank 2) whatever
        // their priorities. Within the same class, priority 3 comes before priority 5.
        v0 = Integer.compare(this.requestClass().rank, other.requestClass().rank);
        if(v0 == 0) {
            v0 = Integer.compare(this.priority(), other.priority());
        }

        return v0;
    }

    @Override
    public int compareTo(Object another) {
        return this.compareWith(((ExportRequest)another));
    }

    public abstract RequestType requestType();

    abstract RequestClass requestClass();

    public abstract Moment metadata();

    public abstract int priority();

    public abstract SaveMode saveMethod();

    public abstract SortConfig momentsViewerDetails();
}
