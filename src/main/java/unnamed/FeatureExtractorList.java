package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Thin wrapper for an immutable list of feature extractors.
 */
public final class FeatureExtractorList {
    /**
     * The order of this list is the order in which the sampling filter checks accepts and
     * ExampleReadCallback calls extract.
     */
    public final List<FeatureExtractor> extractors;

    public FeatureExtractorList(List<FeatureExtractor> list) {
        this.extractors = ImmutableList.copyOf(list);
    }
}
