/*
 * Dagger factory that builds a new CacheStore on each get() call. It first constructs the store
 * from a Context and a CacheQuota taken from the first two providers. It then sets three members
 * through AppMembersInjector from the remaining providers and returns the store.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheStoreFactory implements Factory {
    /**
     * The five providers are read once per get(), in this order: context, quota, PathUtil, index
     * persister, analytics reporter; the field names do not match the injected types.
     */
    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider observerProvider;
    private final Provider registryProvider;
    private final Provider statsProvider;

    public CacheStoreFactory(Provider contextProvider, Provider configProvider, Provider observerProvider, Provider registryProvider, Provider statsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.observerProvider = observerProvider;
        this.registryProvider = registryProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public final Object get() {
        Provider contextProvider = this.contextProvider;
        Provider configProvider = this.configProvider;
        Provider observerProvider = this.observerProvider;
        Provider registryProvider = this.registryProvider;
        Provider statsProvider = this.statsProvider;
        // Constructor arguments must exist before member injection can target the instance. Each
        // provider's value is cast to a concrete type, so a provider bound to the wrong type fails
        // here with ClassCastException.
        CacheStore cacheStore = new CacheStore((Context) contextProvider.get(), (CacheQuota) configProvider.get());
        AppMembersInjector.injectPathUtil(cacheStore, (PathUtil) observerProvider.get());
        AppMembersInjector.injectCacheIndexPersister(cacheStore, registryProvider.get());
        AppMembersInjector.injectAnalyticsReporter(cacheStore, (AnalyticsReporter) statsProvider.get());
        return cacheStore;
    }
}
