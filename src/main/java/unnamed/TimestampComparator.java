/*
 * Orders items by start time, newest first.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
  @Override
  public final int compare(Object obj1, Object obj2) {
    MomentListItem moment1 = (MomentListItem) obj1;
    MomentListItem moment2 = (MomentListItem) obj2;

    long time1 = moment2.getMetadata().getStartTimeMs();
    long time2 = moment1.getMetadata().getStartTimeMs();
    // Example: for start times 2000 and 1000, 1000 is compared with 2000, giving -1, so the 2000
    // item comes first.
    return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
  }
}
