package unnamed;

import com.google.android.gms.learning.Features;

/** Base class for feature extractors. */
public abstract class FeatureExtractor {
    public int featureCount = 0;

    /** The lowest version the brella criteria accept for this extractor. */
    public int minVersion;

    /** This extractor's version (its priority). */
    public int getVersion() {
        return priority();
    }

    public abstract int priority();

    public abstract void extract(Object momentWithSummary, Features features);

    /**
     * extract is only called on moments for which accepts returned true.
     */
    public abstract boolean accepts(Object momentWithSummary);
}
