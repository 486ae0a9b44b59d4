package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.learning.Features;

/** Extracts a series of fixed size lists of labels and confidences. */
public final class IcmLabelFeatureExtractor extends FeatureExtractor {

  /**
   * secondCount is the label count per bucket. Bit 2 of firstCount marks thirdCount as the
   * interval, and bit 4 marks fourthCount as the bucket count.
   */
  private final CounterSnapshot config;
  private final int bucketInterval;
  private int numBuckets;

  /**
   * A {@link FeatureExtractor} to group Icm labels into buckets of "num_buckets" count or
   * "bucket_interval_ms" width. If both are specified, "num_buckets" takes precedence. An unset
   * "num_buckets" defaults to 1.
   */
  public IcmLabelFeatureExtractor(CounterSnapshot config) {
    this.config = config;

    // An invalid label count is only logged. The value still sizes the arrays built in extract.
    if (config.secondCount <= 0) {
      L.e("links.brella", "Invalid Icm label configuration. %s", config);
    }

    if ((config.firstCount & 2) == 2 && (config.firstCount & 4) == 4) {
      L.e("links.brella", "Only one of num_buckets or bucket_interval_ms can be set. By "
              + "default it"
              + "will use num_buckets: %s", config);
    }

    // Without bit 2 the interval is Integer.MAX_VALUE. It is used only when bit 4 is unset.
    int interval = (config.firstCount & 2) == 2 ? config.thirdCount : Integer.MAX_VALUE;

    // A non-positive interval is logged and replaced by the unset default, as numBuckets is below.
    if (interval <= 0) {
      L.e("links.brella", "Invalid bucket interval configuration: %s - %s", interval, config);
      interval = Integer.MAX_VALUE;
    }
    this.bucketInterval = interval;

    this.numBuckets = (config.firstCount & 4) == 4 ? config.fourthCount : 1;

    if (this.numBuckets <= 0) {
      L.w("links.brella", "Invalid number of buckets: %s - %s. Setting num_buckets to 1.", this.numBuckets, config);
      this.numBuckets = 1;
    }
  }

  @Override
  public final int priority() {
    return 2;
  }

  @Override
  public final void extract(Object momentWithSummary, Features features) {
    IcmBucketAggregator aggregator =
        new IcmBucketAggregator(((MomentWithSummary) momentWithSummary).metadata.frameSignalsList);

    float[] buckets;
    // With a bucket count, width = (last - first + 1) / numBuckets. For example, times 0 and 999
    // with 4 buckets give a width of 250.0. Otherwise the count is ceil(span / interval), so a
    // span of 1000 with interval 300 gives 4 buckets.
    if ((this.config.firstCount & 4) == 4) {
      int frameCount = aggregator.labels.items.size();
      // With no frames the vector has only secondCount entries, not secondCount times the bucket
      // count.
      if (frameCount == 0) {
        buckets = new float[this.config.secondCount];
      } else {
        Stream labels = aggregator.labels;
        // Split the covered time span into the configured number of buckets.
        buckets =
            aggregator.aggregate(
                IcmLabelsMapper.INSTANCE,
                this.numBuckets,
                (float) (((Track) labels.items.get(frameCount - 1)).durationMicros
                        - ((Track) aggregator.labels.items.get(0)).durationMicros + 1L)
                    / this.numBuckets,
                this.config.secondCount);
      }
    } else {
      int frameCount = aggregator.labels.items.size();
      if (frameCount == 0) {
        buckets = new float[this.config.secondCount];
      } else {
        Stream labels = aggregator.labels;
        // Use as many buckets of the configured interval as the time span needs.
        buckets =
            aggregator.aggregate(
                IcmEmbeddingsMapper.INSTANCE,
                (int) Math.ceil((float) (((Track) labels.items.get(frameCount - 1)).durationMicros
                        - ((Track) aggregator.labels.items.get(0)).durationMicros + 1L)
                    / this.bucketInterval),
                this.bucketInterval,
                this.config.secondCount);
      }
    }

    for (int i = 0; i < buckets.length; i++) {
      buckets[i] /= 127.0f; // Normalize values for TFL API.
    }

    // All buckets go into one flattened feature, with bucket b's labels starting at b *
    // secondCount.
    features.a("avg_icm_labels", buckets);
  }

  @Override
  public final boolean accepts(Object momentWithSummary) {
    MomentWithSummary moment = (MomentWithSummary) momentWithSummary;
    return moment.metadata != null && moment.metadata.frameSignalsList != null;
  }
}
