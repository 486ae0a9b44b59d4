/*
 * Handles the result of a storage permission request before several moments are saved. Low storage
 * shows a dialog and saves nothing, a granted request queues one gallery export per moment and
 * shows a snackbar, and a refusal does nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;
import com.google.common.util.concurrent.FutureCallback;

public final class BatchMomentSaveCallback implements FutureCallback {
    private final MomentsViewFragment fragment;
    private final List<Moment> moments;

    public BatchMomentSaveCallback(MomentsViewFragment momentsViewFragment, List<Moment> list) {
        this.fragment = momentsViewFragment;
        this.moments = list;
    }

    @Override
    public final void onFailure(Throwable th) {
        L.e("links.moment.mvf", th, "Error obtaining storage permission. Moments not saved.");
    }

    @Override
    public final void onSuccess(Object obj) {
        // The Boolean is read only after the storage check, so low storage wins even when
        // permission was refused.
        Boolean bool = (Boolean) obj;
        if (this.fragment.storageUtil.isLowOnStorage()) {
            MomentRequests.showLowStorageDialog(this.fragment.getActivity());
        } else if (bool.booleanValue()) {
            for (Moment moment : this.moments) {
                // A fresh filter request is built for each moment from the adapter's current
                // state.
                SortConfig viewState = this.fragment.adapter.buildFilterRequest();
                MomentScheduleRequest request = new MomentScheduleRequest(RequestType.TYPE_EXPORT_GALLERY, RequestClass.BACKGROUND, moment, 0, SaveMode.BATCH_SAVE, viewState);
                this.fragment.bakeryServiceClient.enqueue(request);
            }
            MomentsViewFragment momentsViewFragment = this.fragment;
            int size = this.moments.size();
            // More than one moment uses the counted message and zero or one the singular message;
            // the snackbar action opens the gallery.
            momentsViewFragment.showSnackbarWithAction(size > 1 ? momentsViewFragment.getString(2131820866, new Object[]{Integer.valueOf(size)}) : momentsViewFragment.getString(2131820868), 5000, null, momentsViewFragment.res.getString(2131820869), new OpenGalleryClickListener(momentsViewFragment));
        }
    }
}
