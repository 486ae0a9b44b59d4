package unnamed;

import com.google.android.gms.learning.Features;

/**
 * Feature extractor that accepts no moments and adds no features.
 */
public final class NoOpFeatureExtractor extends FeatureExtractor {

  @Override
  public final void extract(Object momentWithSummary, Features features) {
  }

  @Override
  public final int priority() {
    // accepts is always false, so any extractor list containing this one makes the sampling filter
    // drop every moment.
    return Integer.MIN_VALUE;
  }

  @Override
  public final boolean accepts(Object momentWithSummary) {
    return false;
  }
}
