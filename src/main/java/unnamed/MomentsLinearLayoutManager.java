package unnamed;

import android.content.Context;

/**
 * Adds no behavior to ListLayoutManager.
 */
public final class MomentsLinearLayoutManager extends ListLayoutManager {
    public MomentsLinearLayoutManager(Context context) {
        super(context);
    }
}
