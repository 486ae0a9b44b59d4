/*
 * Guava predicate that FetchMomentPageTask uses to choose which fetched moments are queued. A
 * moment first goes through optional hash sampling set by the iterator's sampleOptions, then must
 * be accepted by every extractor in the iterator's list; a single rejection drops it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Iterator;
import com.google.common.base.Predicate;
import com.google.common.hash.Hasher;

/**
 * Filter out sampled moments that are not matching all {@link FeatureExtractor}s conditions.
 */
final class MomentSamplingFilter implements Predicate {
    private final MomentExampleIterator iterator;

    MomentSamplingFilter(MomentExampleIterator iter) {
        this.iterator = iter;
    }

    @Override
    public final boolean apply(Object t) {
        MomentExampleIterator iterator = this.iterator;
        MomentWithSummary momentWithSummary = (MomentWithSummary) t;
        boolean sampled;
        // When bit 1 of state is clear there is no sampling, and every moment goes on to the
        // extractor check.
        if ((iterator.sampleOptions.state & 1) != 1) {
            sampled = true;
        } else {
            DeviceStatusEvent options = iterator.sampleOptions;
            StorageRecord storageRecord = options.details == null ? StorageRecord.DEFAULT_INSTANCE : options.details;
            // Sampling needs flag bits 2, 4 and 8 set and 0 <= endTime <= sequence < startTime.
            // Otherwise the options are passed to L.e and sampling is skipped, so a bad config
            // keeps every moment rather than none.
            if ((storageRecord.flags & 2) != 2 || (storageRecord.flags & 8) != 8 || (storageRecord.flags & 4) != 4 || storageRecord.endTime < 0 || storageRecord.endTime >= storageRecord.startTime || storageRecord.sequence < 0 || storageRecord.sequence >= storageRecord.startTime || storageRecord.endTime > storageRecord.sequence) {
                Object[] args = new Object[1];
                DeviceStatusEvent options2 = iterator.sampleOptions;
                args[0] = options2.details == null ? StorageRecord.DEFAULT_INSTANCE : options2.details;
                L.e("links.brella", "Skipping random sampling due to invalid RandomSampleOptions: %s", args);
                sampled = true;
            } else {
                Hasher hasher = HashFunctions.defaultFunction().newHasher();
                DeviceStatusEvent options3 = iterator.sampleOptions;
                KeyType keyType = KeyType.forNumber((options3.details == null ? StorageRecord.DEFAULT_INSTANCE : options3.details).keyType);
                // Ordinals 0 and 1 hash momentId and then sessionId. Ordinal 2 hashes only
                // sessionId, so all moments of a session share one outcome. Other ordinals add
                // nothing, so all moments hash alike. An unknown keyType number is treated as
                // UNKNOWN_KEY.
                switch ((keyType == null ? KeyType.UNKNOWN_KEY : keyType).ordinal()) {
                    case 0:
                    case 1:
                        hasher.putInt(momentWithSummary.metadata.momentId);
                        hasher.putLong(momentWithSummary.metadata.sessionId);
                        break;
                    case 2:
                        hasher.putLong(momentWithSummary.metadata.sessionId);
                        break;
                    default:
                        break;
                }
                long hash = Math.abs(hasher.hash().asLong());
                DeviceStatusEvent options4 = iterator.sampleOptions;
                // startTime is the modulus and [endTime, sequence] is the kept range. With
                // startTime 100, endTime 0 and sequence 9, a hash of 1234 gives bucket 34 and is
                // dropped, while 1205 gives 5 and is kept.
                long bucket = hash % (options4.details == null ? StorageRecord.DEFAULT_INSTANCE : options4.details).startTime;
                DeviceStatusEvent options5 = iterator.sampleOptions;
                if (bucket >= (options5.details == null ? StorageRecord.DEFAULT_INSTANCE : options5.details).endTime) {
                    DeviceStatusEvent options6 = iterator.sampleOptions;
                    sampled = bucket <= (options6.details == null ? StorageRecord.DEFAULT_INSTANCE : options6.details).sequence;
                } else {
                    sampled = false;
                }
            }
        }
        if (sampled) {
            Iterator it = iterator.extractors.extractors.iterator();
            while (it.hasNext()) {
                // Every extractor must accept, so an extractor that accepts nothing, such as
                // NoOpFeatureExtractor, would empty every page.
                if (!((FeatureExtractor) it.next()).accepts(momentWithSummary)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
