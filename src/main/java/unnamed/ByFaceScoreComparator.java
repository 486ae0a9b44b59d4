/*
 * Comparator over boxed person ids that orders them by the ratio in each id's MetricsMessage,
 * looked up in the adapter's personById.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;

import java.util.Comparator;

final class ByFaceScoreComparator implements Comparator {
    private final FacesAdapter adapter;

    // Sorts in descending order of ratio.
    @Override
    public final int compare(Object o1, Object o2) {
        FacesAdapter adapter = this.adapter;
        long left = (Long) o1;
        long right = (Long) o2;
        // The arguments are swapped so higher ratios come first: ratios 0.2 for o1 and 0.8 for o2
        // give Float.compare(0.8, 0.2) = 1, so o1 goes after o2. Every compared id must have an
        // entry in personById.
        return Float.compare(((MetricsMessage) adapter.personById.get(right)).ratio,
                ((MetricsMessage) adapter.personById.get(left)).ratio);
    }

    ByFaceScoreComparator(FacesAdapter adapter) {
        this.adapter = adapter;
    }
}
