/*
 * Implements FaceManagementListener by writing each reported change straight into the
 * FaceManagementActivity's views, buttons and action bar.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;

import java.util.List;

public class FaceManagementPresenter implements FaceManagementListener {
    public final FaceManagementActivity activity;

    public FaceManagementPresenter(FaceManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // The loading flag is passed unchanged to setSelectMode.
        this.activity.setSelectMode(loading);
    }

    @Override
    public void onItemsLoaded(List items) {
    }

    @Override
    public void onViewStateChanged(int numFaces, ConnectionState state) {
        // With zero faces the list is hidden and the empty view shown; any other count does the
        // reverse. The options menu is invalidated in both cases.
        if (numFaces == 0) {
            this.activity.recyclerView.setVisibility(View.GONE);
            this.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.emptyView.setVisibility(View.GONE);
        }
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public void onSelectionChanged(int numSelected) {
        // Merge is enabled with one or more selected faces and forget only with two or more; one
        // selected face enables merge but not forget.
        this.activity.mergeButton.setEnabled(numSelected > 0);
        this.activity.forgetButton.setEnabled(numSelected > 1);
        this.activity.updateActionBar(true);
    }
}
