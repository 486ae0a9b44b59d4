/*
 * Handles the result of a storage permission request before one moment is saved. Only a grant with
 * enough free storage saves: the request is recorded as pendingExportRequest, a snackbar without
 * an action is shown, and the export is queued. Every other outcome removes the moment from the
 * adapter through dismissMoment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class SingleMomentSaveCallback implements FutureCallback {
    private final MomentsViewFragment fragment;
    private final Moment moment;

    public SingleMomentSaveCallback(MomentsViewFragment momentsViewFragment, Moment moment) {
        this.fragment = momentsViewFragment;
        this.moment = moment;
    }

    /**
     * On failure, dismissMoment is called for the moment, just as on denial.
     */
    @Override
    public final void onFailure(Throwable th) {
        L.e("links.moment.mvf", th, "Error enabling storage permission. Moment not saved: %s", this.moment.getMomentId());
        this.fragment.adapter.dismissMoment(this.moment.getMomentId());
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        // Storage is checked even when permission was refused, so a refusal on a full device also
        // shows the low storage dialog.
        boolean storageLow = this.fragment.storageUtil.isLowOnStorage();
        if (bool.booleanValue() && !storageLow) {
            Moment moment = this.moment;
            SortConfig viewState = this.fragment.adapter.buildFilterRequest();
            // Built like the batch request except that it uses MANUAL_SAVE instead of BATCH_SAVE.
            MomentScheduleRequest request = new MomentScheduleRequest(RequestType.TYPE_EXPORT_GALLERY, RequestClass.BACKGROUND, moment, 0, SaveMode.MANUAL_SAVE, viewState);
            // The request is stored before scheduling, so pendingExportRequest is already set when
            // schedule is called.
            this.fragment.pendingExportRequest = request;
            MomentsViewFragment momentsViewFragment = this.fragment;
            // The null label and listener give a snackbar without an action.
            momentsViewFragment.showSnackbarWithAction(momentsViewFragment.res.getString(2131820867), -2, null, null, null);
            this.fragment.bakeryServiceClient.enqueue(request);
        } else {
            this.fragment.adapter.dismissMoment(this.moment.getMomentId());
            if (storageLow) {
                MomentRequests.showLowStorageDialog(this.fragment.getActivity());
            }
        }
    }
}
