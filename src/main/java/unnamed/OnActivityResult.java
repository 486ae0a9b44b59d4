package unnamed;

/** A lifecycle observer given the results that reach its host activity. */
public interface OnActivityResult extends ScrollStateListener {
    void onActivityResult(int requestCode, int resultCode);
}
