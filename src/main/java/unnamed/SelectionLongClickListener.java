/*
 * Long-press handler for a face row that passes the holder to FacePersonItem.selectHolder.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceViewHolder;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    private final FaceViewHolder holder;
    private final FacePersonItem selection;

    @Override
    public final boolean onLongClick(View view) {
        selection.selectHolder(holder);
        // Returning true marks the long click as consumed, so the row's ordinary click listener
        // does not also fire.
        return true;
    }

    public SelectionLongClickListener(FaceViewHolder holder, FacePersonItem selection) {
        this.holder = holder;
        this.selection = selection;
    }
}
