// The view-holder listener MomentsViewAdapter keeps as a field: holds the adapter it was made for.
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;

public final class HolderListener {
    public final MomentsViewAdapter adapter;

    public HolderListener(MomentsViewAdapter adapter) {
        this.adapter = adapter;
    }
}
