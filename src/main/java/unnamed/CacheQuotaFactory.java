/*
 * Dagger factory that builds a new CacheQuota on every get, passing it the LowStorageChecker from
 * storageStatsProvider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheQuotaFactory implements Factory {
    private final Provider storageStatsProvider;

    public CacheQuotaFactory(Provider storageStatsProvider) {
        super();
        this.storageStatsProvider = storageStatsProvider;
    }

    @Override
    public final Object get() {
        return new CacheQuota((LowStorageChecker) this.storageStatsProvider.get());
    }
}
