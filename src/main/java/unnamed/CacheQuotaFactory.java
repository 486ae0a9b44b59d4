package unnamed;

public final class CacheQuotaFactory implements Factory {
    private final Provider storageStatsProvider;

    public CacheQuotaFactory(Provider storageStatsProvider) {
        super();
        this.storageStatsProvider = storageStatsProvider;
    }

    /**
     * Builds a new quota per call around the supplied LowStorageChecker.
     */
    @Override
    public final Object create() {
        return new CacheQuota((LowStorageChecker) this.storageStatsProvider.get());
    }
}
