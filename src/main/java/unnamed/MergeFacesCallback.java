/*
 * Completion handler for a merge request. faces is read only to build message arguments, and every
 * state change uses idsToRemove, the faces merged away. On failure it records the failure event,
 * shows a short toast and passes idsToRemove to selectFaces. On success it records success, drops
 * those ids from all five per-person collections while the kept face stays, then reports the count
 * and refreshes the list.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Iterator;
import java.util.List;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.collect.ImmutableList;

public final class MergeFacesCallback implements FutureCallback {
    private final FacesAdapter adapter;
    private final List faces;
    private final DeviceState session;
    private final ImmutableList idsToRemove;

    @Override
    public final void onFailure(Throwable error) {
        Object[] arguments = new Object[]{this.faces};
        L.e("links.settings.face_list", error, "Failed to merge faces: %s", arguments);
        adapter.analyticsReporter
                .report(session, AnalyticsEvent.APP_FACE_MANAGEMENT_MERGE_FAILED, null);
        Toast.makeText(adapter.activity, 2131820793, Toast.LENGTH_SHORT).show();
        adapter.selectFaces(this.idsToRemove);
    }

    @Override
    public final void onSuccess(Object discardedResponse) {
        Object[] arguments = new Object[]{this.faces};
        this.adapter.analyticsReporter
                .report(session, AnalyticsEvent.APP_FACE_MANAGEMENT_MERGE_SUCCEEDED, null);
        FacesAdapter adapter = this.adapter;
        Iterator idsById = ((ImmutableList) this.idsToRemove).iterator();

        while (idsById.hasNext()) {
            // Each id is a primitive long, so the remove calls box it and remove by value rather
            // than by index.
            long idToRemove = (Long) idsById.next();
            adapter.personById.remove(idToRemove);
            adapter.groupedIds.remove(idToRemove);
            adapter.personIds.remove(idToRemove);
            adapter.forgottenIds.remove(idToRemove);
            adapter.selectedIds.remove(idToRemove);
        }

        // The count is personIds.size() after the removals, and it still includes the kept face.
        adapter.callbacks
                .onViewStateChanged(adapter.personIds.size(), adapter.getConnectionState());
        adapter.notifyDataSetChanged();
    }

    public MergeFacesCallback(FacesAdapter adapter, List faces, DeviceState session,
                              ImmutableList idsToRemove) {
        this.adapter = adapter;
        this.faces = faces;
        this.session = session;
        this.idsToRemove = idsToRemove;
    }


}
