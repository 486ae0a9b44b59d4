/*
 * Positive-button handler of the merge dialog. It ranks the selected faces by ratio and hides all
 * but the top one. It then merges at once, or defers both the merge and its undo through the
 * adapter's selectListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

final class MergeConfirmListener implements DialogInterface.OnClickListener {
    private final FaceManagementActivity activity;

    @Override
    public final void onClick(DialogInterface originDialog, int originWhich) {
        FacesAdapter facesAdapter = activity.facesAdapter;

        if (facesAdapter.cameraServiceClient.isConnected() && facesAdapter.camera != null) {
            // At least two faces must be selected, because one face leaves nothing to merge into
            // it.
            if (facesAdapter.selectMode && facesAdapter.selectedIds.size() > 1) {
                List ids = new ArrayList(facesAdapter.selectedIds);
                // Selected ratios a 0.3, b 0.9 and c 0.5 sort to [b, c, a], so b is kept and
                // idsToRemove becomes [c, a]; the subList view is copied into an immutable list.
                Collections.sort(ids, new ByFaceScoreComparator(facesAdapter));
                // The highest-scoring face is kept, the rest are merged into it.
                ImmutableList idsToRemove = ImmutableList.copyOf(ids.subList(1, ids.size()));
                Object[] arguments = new Object[]{ids};
                facesAdapter.hideFaces(idsToRemove);
                if (facesAdapter.selectListener == null) {
                    facesAdapter.mergeFaces(ids, idsToRemove);
                } else {
                    // The count passed includes the kept face. The second lambda calls selectFaces
                    // on idsToRemove only, which are exactly the ids hidden above.
                    facesAdapter.selectListener.requestMerge(ids.size(), new ActionCallback(() -> {
                        facesAdapter.mergeFaces(ids, idsToRemove);
                    }, () -> {
                        facesAdapter.selectFaces(idsToRemove);
                    }));
                }
            }
        } else {
            L.w("links.settings.face_list", "Trying to merge items after stop.");
        }
    }

    MergeConfirmListener(FaceManagementActivity activity) {
        this.activity = activity;
    }
}
