package unnamed;

/** A lifecycle observer told of its host's stop. */
public interface StopObserver extends ScrollStateListener {
    void onStop();
}
