package unnamed;

import java.util.List;

/**
 * Holds a cluster's entries and decides how many representative faces to keep.
 */
public final class FaceClusterSelector {

  public ProtoBuilder items; // TrackingStatsBatch builder

  public int itemCount;

  public int representativeCount;

  public ClusteringConfig config;

  private FaceClusterSelector(int itemCount, ClusteringConfig config) {
    this.config = config;
    // itemCount only sizes representativeCount; entries are counted from items. E.g. 420 gives
    // ceil(8.4)=9; 40 gives 1, raised to 3; 1000 gives 20, capped at 10.
    this.itemCount = itemCount;

    // One representative per itemsPerRepresentative items, clamped to
    // [minRepresentatives, maxRepresentatives].
    representativeCount = (int) Math.max(
        this.config.minRepresentatives,
        Math.min(this.config.maxRepresentatives,
            Math.ceil((double) itemCount / this.config.itemsPerRepresentative)));

    // Starts empty; the caller adds the entries.
    items = (ProtoBuilder) TrackingStatsBatch.DEFAULT_INSTANCE.newBuilderForType();
  }

  public FaceClusterSelector(int itemCount) {
    this(itemCount, new ClusteringConfig());
  }

  /**
   * Tests if the cluster selection should be executed based on the number of items in the cluster
   * and the amount of time spanned by the items.
   */
  public final boolean isSelectionNeeded() {
    // Either enough entries or a long enough time span makes selection necessary.
    boolean hasSufficientItems = items.getEntriesCount() >= config.minItems;
    boolean hasSufficientSpan = false;

    // The time span only counts when there are more items than representatives.
    if (items.getEntriesCount() > representativeCount) {
      // With more entries than representatives, at least one entry exists, so both bounds are
      // always replaced.
      long firstMicros = Long.MAX_VALUE;
      long lastMicros = Long.MIN_VALUE;
      for (TrackingStats item : (List<TrackingStats>) items.getEntriesList()) {
        firstMicros = Math.min(firstMicros, item.timestampMicros);
        lastMicros = Math.max(lastMicros, item.timestampMicros);
      }
      hasSufficientSpan = (lastMicros - firstMicros) >= config.minSpanMicros.duration;
    }

    return hasSufficientItems || hasSufficientSpan;
  }
}
