package unnamed;

/** Filter that only accepts events for the given adapter ID. */
public interface AdapterIdFilter {
    /** Returns true if a moment with the given ID should be accepted. */
    boolean accepts(long adapterId);
}
