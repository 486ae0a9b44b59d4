/*
 * Built from a context alone, so it lays items out vertically and not reversed, the
 * LinearLayoutManager defaults.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Adds no behavior to LinearLayoutManager.
 */
public final class MomentsLinearLayoutManager extends LinearLayoutManager {
    public MomentsLinearLayoutManager(Context context) {
        super(context);
    }
}
