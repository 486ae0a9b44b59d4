package unnamed;

import com.google.android.gms.learning.Features;

/** Base class for feature extractors. */
public abstract class FeatureExtractor {
    public int featureCount = 0;

    public abstract int priority();

    public abstract void extract(Object momentWithSummary, Features features);

    /**
     * extract is only called on moments for which accepts returned true.
     */
    public abstract boolean accepts(Object momentWithSummary);
}
