package unnamed;

/** Marker for an observer registered on an activity's or fragment's ViewLifecycleHost. */
public interface ScrollStateListener {
}
