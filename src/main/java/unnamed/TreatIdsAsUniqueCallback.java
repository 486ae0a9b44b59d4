/*
 * Final step of a people fetch, run after the face-mapping request. Both outcomes rebuild the
 * adapter from the fetched MetricsMessage list, keyed by timestampMillis. personIds and personById
 * are refilled, faceCounts is rebuilt from every moment through onMomentEvent, then the count is
 * reported and the list refreshed. On success groupedIds has just been refilled by
 * FaceMappingCallback; on failure it keeps whatever it held before.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.common.util.concurrent.FutureCallback;

final class TreatIdsAsUniqueCallback implements FutureCallback {
    private final FetchPeopleCallback owner;
    private final List personIds;

    @Override
    public final void onFailure(Throwable error) {
        L.w("links.settings.face_list", error, "Fetch familiar people failed, treating person IDs as unique.");
        FacesAdapter adapter = this.owner.adapter;
        Collection metrics = this.personIds;

        // Both collections are cleared first so that no entry from an earlier fetch survives.
        adapter.personIds.clear();
        adapter.personById.clear();
        Iterator iterator = metrics.iterator();

        while (iterator.hasNext()) {
            MetricsMessage stats = (MetricsMessage) iterator.next();
            adapter.personIds.add(stats.timestampMillis);
            adapter.personById.put(stats.timestampMillis, stats);
        }

        // faceCounts is emptied before the replay, so no count from before this refresh remains.
        adapter.faceCounts.clear();
        iterator = adapter.momentSource.getMoments().iterator();

        while (iterator.hasNext()) {
            Moment moment = (Moment) iterator.next();
            adapter.onMomentEvent(moment);
        }

        Object[] arguments = {adapter.getItemCount()};
        adapter.callbacks
                .onViewStateChanged(adapter.getItemCount(), adapter.getConnectionState());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(Object discardedResult) {
        // The result is the null returned by FaceMappingCallback and is not read.
        FacesAdapter adapter = this.owner.adapter;
        Collection metrics = this.personIds;
        adapter.personIds.clear();
        adapter.personById.clear();

        for (Object o : metrics) {
            MetricsMessage stats = (MetricsMessage) o;
            adapter.personIds.add(stats.timestampMillis);
            adapter.personById.put(stats.timestampMillis, stats);
        }

        // As in onFailure, the counts are emptied and then rebuilt from every moment, after the
        // person list is refilled.
        adapter.faceCounts.clear();
        Iterator iterator = adapter.momentSource.getMoments().iterator();

        while (iterator.hasNext()) {
            Moment moment = (Moment) iterator.next();
            adapter.onMomentEvent(moment);
        }

        Object[] arguments = new Object[]{adapter.getItemCount()};
        adapter.callbacks
                .onViewStateChanged(adapter.getItemCount(), adapter.getConnectionState());
        adapter.notifyDataSetChanged();
    }

    TreatIdsAsUniqueCallback(FetchPeopleCallback owner, List personIds) {
        this.owner = owner;
        this.personIds = personIds;
    }
}
