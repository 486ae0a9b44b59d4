/*
 * Handles the result of fetching the familiar-people list and starts the next step of a refresh. A
 * non-null list starts the face-mapping fetch for the current camera. That fetch is transformed by
 * FaceMappingCallback and finished by TreatIdsAsUniqueCallback, both on the adapter's main
 * executor. A null list is retried every 200 ms through RetryFetchTask until 5 seconds after
 * startTime. After that, as on failure, the list is reset to empty and faceCounts is rebuilt from
 * every moment. A result that arrives while the client is disconnected or no camera is set is
 * dropped.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.collect.ImmutableList;

public final class FetchPeopleCallback implements FutureCallback {
    public final FacesAdapter adapter;
    /**
     * Time of the first attempt, passed unchanged into each retry so the 5 second limit is
     * measured from the start and not from the latest retry.
     */
    private final long startTime;

    @Override
    public void onFailure(Throwable error) {
        L.e("links.settings.face_list", error, "Fetch familiar people failed.");

        FacesAdapter adapter = this.adapter;
        // The list is empty, so the loop adds nothing and personIds and personById end up cleared.
        Collection metrics = ImmutableList.of();
        adapter.personIds.clear();
        adapter.personById.clear();
        Iterator iterator = metrics.iterator();

        while (iterator.hasNext()) {
            MetricsMessage metric = (MetricsMessage) iterator.next();
            adapter.personIds.add(metric.timestampMillis);
            adapter.personById.put(metric.timestampMillis, metric);
        }

        // Counts are cleared and then rebuilt by feeding every moment from momentSource back
        // through onMomentEvent.
        adapter.faceCounts.clear();
        iterator = adapter.momentSource.getMoments().iterator();

        while (iterator.hasNext()) {
            Moment moment = (Moment) iterator.next();
            adapter.onMomentEvent(moment);
        }

        Object[] arguments = new Object[]{adapter.getItemCount()};
        adapter.callbacks
                .onViewStateChanged(adapter.getItemCount(), adapter.getConnectionState());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(Object result) {
        List personIds = (List) result;
        if (adapter.cameraServiceClient.isConnected() && adapter.camera != null) {
            if (personIds != null) {
                FacesAdapter adapter = this.adapter;
                Futures.addCallback(Futures.transform(
                        adapter.cameraServiceClient.fetchFaceMappings(adapter.camera.deviceAddress()),
                        new FaceMappingCallback(adapter), adapter.mainExecutor),
                        new TreatIdsAsUniqueCallback(this, personIds), this.adapter.mainExecutor);
            } else if (System.currentTimeMillis() - this.startTime < 5000L) {
                // With startTime at 0, a null result at 4900 ms schedules another fetch 200 ms
                // later, while one at 5100 ms falls through to the timeout branch.
                this.adapter.handler.postDelayed(new RetryFetchTask(this, this.startTime), (long) 200);
            } else {
                L.w("links.settings.face_list", "Retrying timed out.");
                FacesAdapter adapter2 = this.adapter;
                // Same empty reset as onFailure: both person collections are cleared, counts are
                // rebuilt from all moments, then the view state is reported and the list
                // refreshed.
                Collection familiarPeople = ImmutableList.of();
                adapter2.personIds.clear();
                adapter2.personById.clear();
                Iterator iterator = familiarPeople.iterator();

                while (iterator.hasNext()) {
                    MetricsMessage familiarPerson = (MetricsMessage) iterator.next();
                    adapter2.personIds.add(familiarPerson.timestampMillis);
                    adapter2.personById.put(familiarPerson.timestampMillis, familiarPerson);
                }

                adapter2.faceCounts.clear();
                iterator = adapter2.momentSource.getMoments().iterator();

                while (iterator.hasNext()) {
                    Moment moment = (Moment) iterator.next();
                    adapter2.onMomentEvent(moment);
                }

                Object[] arguments = new Object[]{adapter2.getItemCount()};
                adapter2.callbacks
                        .onViewStateChanged(adapter2.getItemCount(), adapter2.getConnectionState());
                adapter2.notifyDataSetChanged();
            }
        } else {
            L.w("links.settings.face_list", "Trying to fetch face mappings after stop.");
        }
    }

    public FetchPeopleCallback(FacesAdapter adapter, long startTime) {
        this.adapter = adapter;
        this.startTime = startTime;
    }
}
