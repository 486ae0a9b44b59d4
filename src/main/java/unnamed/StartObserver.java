package unnamed;

/** A lifecycle observer told of its host's start. */
public interface StartObserver extends ScrollStateListener {
    void onStart();
}
