/*
 * Completion handler for a forget request on a set of person ids. On failure it records the
 * failure event, shows a short toast and passes the ids back to selectFaces. On success it records
 * success, drops each id from all five per-person collections in the adapter, reports the new
 * count and refreshes the list.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Iterator;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.collect.ImmutableList;

public final class ForgetFacesCallback implements FutureCallback {
    private final FacesAdapter adapter;
    private final ImmutableList ids;
    private final DeviceState session;

    @Override
    public final void onFailure(Throwable error) {
        Object[] arguments = new Object[]{this.ids};
        L.e("links.settings.face_list", error, "Failed to forget faces: %s", arguments);
        adapter.analyticsReporter
                .report(session, AnalyticsEvent.APP_FACE_MANAGEMENT_FORGET_FAILED, null);
        Toast.makeText(adapter.activity, 2131820779, Toast.LENGTH_SHORT).show();
        adapter.selectFaces(this.ids);
    }

    @Override
    public final void onSuccess(Object discardedResponse) {
        Object[] arguments = new Object[]{this.ids};
        this.adapter.analyticsReporter
                .report(session, AnalyticsEvent.APP_FACE_MANAGEMENT_FORGET_SUCCEEDED, null);
        FacesAdapter adapter = this.adapter;
        Iterator idsById = ((ImmutableList) this.ids).iterator();

        while (idsById.hasNext()) {
            // idToRemove is a primitive long, so each remove call boxes it and removes by value;
            // List.remove(int), which removes by index, cannot be chosen.
            long idToRemove = (Long) idsById.next();
            adapter.personById.remove(idToRemove);
            adapter.groupedIds.remove(idToRemove);
            adapter.personIds.remove(idToRemove);
            adapter.forgottenIds.remove(idToRemove);
            adapter.selectedIds.remove(idToRemove);
        }

        // The count reported here is personIds.size() after the removals, not getItemCount().
        adapter.callbacks
                .onViewStateChanged(adapter.personIds.size(), adapter.getConnectionState());
        adapter.notifyDataSetChanged();
    }

    public ForgetFacesCallback(FacesAdapter adapter, ImmutableList ids, DeviceState session) {
        this.adapter = adapter;
        this.ids = ids;
        this.session = session;
    }
}
