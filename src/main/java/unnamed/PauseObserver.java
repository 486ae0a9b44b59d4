package unnamed;

/** A lifecycle observer told of its host's pause. */
public interface PauseObserver extends ScrollStateListener {
    void onPause();
}
