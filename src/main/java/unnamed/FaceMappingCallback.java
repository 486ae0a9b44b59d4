/*
 * Function applied to the face-mapping fetch result that rebuilds the adapter's groupedIds from
 * TimestampListMessage entries. It returns null, and that null is what
 * TreatIdsAsUniqueCallback.onSuccess receives and ignores.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;

import java.util.Iterator;
import java.util.List;
import com.google.common.base.Function;

final class FaceMappingCallback implements Function {
    private final FacesAdapter adapter;

    @Override
    public final Object apply(Object data) {
        FacesAdapter adapter = this.adapter;
        List entries = (List) data;
        // A null list leaves groupedIds as it was; otherwise groupedIds is cleared first, so only
        // the new entries, keyed by timestampMillis, remain.
        if (entries != null) {
            adapter.groupedIds.clear();
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                TimestampListMessage entry = (TimestampListMessage) entryIterator.next();
                adapter.groupedIds.put(entry.timestampMillis, entry.entries);
            }
        }

        return null;
    }

    FaceMappingCallback(FacesAdapter adapter) {
        this.adapter = adapter;
    }
}
