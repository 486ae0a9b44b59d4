/*
 * Keeps the adapter's per-face counts in step with moment events. A moment whose source is
 * SaveStatus.NONE goes to adapter.onMomentEvent; any other moment, and the old side of a changed
 * moment, lowers the count of every face it lists. After lowering counts, the listener reports the
 * current item count and connection state and refreshes the whole list. A changed moment is
 * handled as removal of the old version followed by onMomentEvent for the new one. Selection,
 * visibility, load and refresh events are ignored.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Collection;
import java.util.Iterator;

public final class FaceMomentListener implements MomentListener {
    private final FacesAdapter adapter;

    @Override
    public void onMoment(Moment discardedMoment) {
        if (discardedMoment.getSource() == SaveStatus.NONE) {
            adapter.onMomentEvent(discardedMoment);
        } else {
            FacesAdapter adapter = this.adapter;
            Collection momentIds = (Collection) discardedMoment.getFaces();
            Iterator it = momentIds.iterator();

            while (it.hasNext()) {
                long id = (Long) it.next();
                Integer count = (Integer) adapter.faceCounts.get(id);
                // A count of 2 becomes 1 and is stored back; a count of 1 reaches 0 and the entry
                // is removed, so this path never leaves a zero count. A missing or non-positive
                // count is left untouched.
                if (count != null && count > 0) {

                    count--;
                    if (count == 0) {
                        adapter.faceCounts.remove(id);
                    } else {
                        adapter.faceCounts.put(id, count);
                    }
                } else {
                    L.w("links.settings.face_list",
                            "Face with ID %d was not accounted for in the face list.", id);
                }
            }

            adapter.callbacks.onViewStateChanged(adapter.getItemCount(), adapter.getConnectionState());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMomentChanged(MomentId momentId, Moment oldMoment, Moment newMoment) {
        FacesAdapter adapter = this.adapter;
        Collection momentIds = (Collection) oldMoment.getFaces();
        Iterator it = momentIds.iterator();
        while (it.hasNext()) {
            long id = (Long) it.next();
            Integer count = (Integer) adapter.faceCounts.get(id);
            // Same decrement rule as onMoment: the entry is stored back while above zero and
            // removed when it reaches zero.
            if (count != null && count > 0) {
                count--;
                if (count == 0) {
                    adapter.faceCounts.remove(id);
                } else {
                    adapter.faceCounts.put(id, count);
                }
            } else {
                L.w("links.settings.face_list", "Face with ID %d was not accounted for in the face list.",
                        id);
            }
        }
        // The report and refresh run before newMoment is applied, so listeners see the count with
        // the old moment already removed; onMomentEvent then runs for the new one.
        adapter.callbacks.onViewStateChanged(adapter.getItemCount(), adapter.getConnectionState());
        adapter.notifyDataSetChanged();
        this.adapter.onMomentEvent(newMoment);
    }

    @Override
    public void onMomentSelected(MomentId discardedMomentId) {
    }

    @Override
    public void onVisibilityChanged(boolean discardedVisible) {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onRefresh() {
    }

    public FaceMomentListener(FacesAdapter adapter) {
        this.adapter = adapter;
    }

}
