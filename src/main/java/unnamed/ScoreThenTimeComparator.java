/*
 * Orders items by score with the highest first, and breaks ties with the adapter's timestamp
 * comparator.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;

import java.util.Comparator;

public final class ScoreThenTimeComparator implements Comparator {
  @Override
  public final int compare(Object obj1, Object obj2) {
    MomentListItem moment1 = (MomentListItem) obj1;
    MomentListItem moment2 = (MomentListItem) obj2;

    // Arguments are swapped to get descending order. For example, scores 0.9 and 0.5 compare 0.5
    // with 0.9, which is negative, so 0.9 comes first.
    int scoreCompare = Float.compare(moment2.getMetadata().getScore(), moment1.getMetadata()
        .getScore());
    return scoreCompare == 0 ? MomentsViewAdapter.timestampComparator.compare(moment1, moment2) : scoreCompare;
  }
}
