/*
 * Tap handler for a face row that passes the row's holder to FacePersonItem.toggleSelection, which
 * moves that row's person in or out of the selection while select mode is on.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceViewHolder;

public final class SelectionClickListener implements View.OnClickListener {
    private final FaceViewHolder holder;
    private final FacePersonItem selection;

    @Override
    public final void onClick(View view) {
        selection.toggleSelection(holder);
    }

    public SelectionClickListener(FaceViewHolder holder, FacePersonItem selection) {
        this.holder = holder;
        this.selection = selection;
    }
}
