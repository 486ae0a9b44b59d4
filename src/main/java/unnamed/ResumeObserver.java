package unnamed;

/** A lifecycle observer told of its host's resume. */
public interface ResumeObserver extends ScrollStateListener {
    void onResume();
}
