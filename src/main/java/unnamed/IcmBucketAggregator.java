/*
 * Averages per-frame label values from a Stream of Track frames into bucketCount blocks of
 * labelCount floats. Each frame is placed by its durationMicros, measured from the current block's
 * start, and each block is divided by the number of its frames that had labels.
 */
package unnamed;

/**
 * Aggregates entries bucketing Icm labels or top-k embedding values into average weights.
 */
/* package */ final class IcmBucketAggregator {

  public final Stream labels;

  public IcmBucketAggregator(Stream frameSignalsList) {
    this.labels = frameSignalsList;
  }

  /**
   * Needs at least one item, because get(0) sets the first start; callers handle the empty case
   * before calling.
   */
  public final float[] aggregate(IcmLabelsLookup icmLabelsLookup, int bucketCount, double bucketWidth, int labelCount) {
    float[] buckets = new float[labelCount * bucketCount];
    int offset = 0;
    double bucketStart = ((Track) this.labels.items.get(0)).durationMicros;
    int framesInBucket = 0;
    for (Track frame : (Iterable<Track>) this.labels.items) {
      double elapsed = frame.durationMicros - bucketStart;
      if (elapsed >= bucketWidth) {
        // Close the current bucket by averaging its values, then move to the frame's bucket.
        if (framesInBucket > 0) {
          for (int i = 0; i < labelCount; i++) {
            buckets[offset + i] /= (float) framesInBucket;
          }
        }
        framesInBucket = 0;
        // Skips whole widths: with width 10, start 0 and a frame at 25, the offset moves two
        // blocks and the new start is 25, not 20.
        offset += (int) (elapsed / bucketWidth) * labelCount;
        bucketStart = frame.durationMicros;
      }
      ColorPair pair = icmLabelsLookup.lookup(frame);
      for (int i = 0; i < pair.first.size(); i++) {
        // Label indexes at or beyond labelCount are dropped.
        if (pair.first.getInt(i) < labelCount) {
          buckets[pair.first.getInt(i) + offset] += (float) pair.second.getInt(i);
        }
      }
      if (pair.first.size() > 0) {
        framesInBucket++;
      }
    }
    if (framesInBucket > 0) {
      for (int i = 0; i < labelCount; i++) {
        buckets[offset + i] /= (float) framesInBucket;
      }
    }
    return buckets;
  }
}
