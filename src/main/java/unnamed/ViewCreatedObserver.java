package unnamed;

import android.view.View;

/** A lifecycle observer told of its host's view creation. */
public interface ViewCreatedObserver extends ScrollStateListener {
    void onViewCreated(View view);
}
