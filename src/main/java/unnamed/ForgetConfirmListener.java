/*
 * Positive-button handler of the forget dialog. It hides the selected faces and then either
 * forgets them at once or, when the adapter has a selectListener, hands that listener both the
 * forget and its undo.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.collect.ImmutableList;

final class ForgetConfirmListener implements DialogInterface.OnClickListener {
    private final FaceManagementActivity activity;

    @Override
    public final void onClick(DialogInterface originDialog, int originWhich) {
        FacesAdapter facesAdapter = activity.facesAdapter;

        if (facesAdapter.cameraServiceClient.isConnected() && facesAdapter.camera != null) {
            // Does nothing outside select mode or when nothing is selected.
            if (facesAdapter.selectMode && !facesAdapter.selectedIds.isEmpty()) {
                // The selection is copied, so later selection changes do not alter the ids being
                // forgotten or restored.
                ImmutableList idsToForget = ImmutableList.copyOf(facesAdapter.selectedIds);
                Object[] arguments = new Object[]{idsToForget};
                facesAdapter.hideFaces(idsToForget);
                if (facesAdapter.selectListener == null) {
                    facesAdapter.forgetFaces(idsToForget);
                } else {
                    // The count passed is the number of ids. The first lambda runs forgetFaces,
                    // and the second calls selectFaces with the same ids, which is also what
                    // ForgetFacesCallback does on failure.
                    facesAdapter.selectListener.requestForget(idsToForget.size(),
                            new ActionCallback(() -> {
                                facesAdapter.forgetFaces(idsToForget);
                            }, () -> {
                                facesAdapter.selectFaces(idsToForget);
                            }));
                }
            }
        } else {
            L.w("links.settings.face_list", "Trying to forget items after stop.");
        }
    }

    ForgetConfirmListener(FaceManagementActivity activity) {
        this.activity = activity;
    }
}
