/*
 * Derives a byte figure from the storage statistics held by LowStorageChecker.
 */
package unnamed;

import javax.inject.Inject;

public final class CacheQuota {
    public final LowStorageChecker storageStats;

    @Inject
    public CacheQuota(LowStorageChecker storageStats) {
        super();
        this.storageStats = storageStats;
    }

    /**
     * Computes total minus available minus reservedBytes: total 1000, available 300 and reserved
     * 200 give 500, and the result can be negative.
     */
    public final long remainingBytes(long reservedBytes) {
        LowStorageChecker checker = this.storageStats;
        return checker.statFs.getTotalBytes() - checker.statFs.getAvailableBytes() - reservedBytes;
    }
}
