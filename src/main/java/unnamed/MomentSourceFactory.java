/*
 * Builds a StreamingMomentSource for dependency injection. get() constructs an empty source with
 * its no-argument constructor, then sets each member through one AppMembersInjector call, taking
 * each value from the matching provider. The seventeen providers are stored at construction and
 * read again on every get(), so nothing is cached between sources. Fifteen values are fetched and
 * cast here. The frame stabilizer is handed over as a provider, and the persistent moment manager
 * is passed without a cast.
 */
package unnamed;

import android.content.Context;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.common.eventbus.EventBus;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for StreamingMomentSource. The seventeen providers are taken by position, in the
 * order of the source's member setters; each get() builds a new source.
 */
public final class MomentSourceFactory implements Factory {
  /**
   * The four BooleanConfig feature switches, kept in the same order the constructor takes them.
   */
  private final Provider enableCacheWarmingProvider;
  private final Provider enableTrashCommsProvider;
  private final Provider alwaysFetchMomentContentProvider;
  private final Provider alwaysFetchMomentMetadataProvider;
  private final Provider contextProvider;
  private final Provider mainExecutorProvider;
  private final Provider cameraServiceClientProvider;
  private final Provider transferServiceClientProvider;
  private final Provider busProvider;
  private final Provider storageUtilProvider;
  private final Provider frameStabilizerProviderProvider;
  private final Provider cacheStoreProvider;
  private final Provider settingsManagerProvider;
  private final Provider analyticsReporterProvider;
  private final Provider momentRendererFactoryProvider;
  private final Provider persistentMomentManagerProvider;
  private final Provider momentMetadataHandlersProvider;

  /**
   * Arguments are positional and all typed as plain Provider, so a swapped pair still compiles. It
   * shows up only as a ClassCastException in get(), or not at all when both cast to the same type,
   * as the four BooleanConfig providers do.
   */
  public MomentSourceFactory(Provider enableCacheWarmingProvider, Provider enableTrashCommsProvider, Provider alwaysFetchMomentContentProvider,
      Provider alwaysFetchMomentMetadataProvider, Provider contextProvider, Provider mainExecutorProvider,
      Provider cameraServiceClientProvider, Provider transferServiceClientProvider, Provider busProvider,
      Provider storageUtilProvider, Provider frameStabilizerProviderProvider, Provider cacheStoreProvider,
      Provider settingsManagerProvider, Provider analyticsReporterProvider, Provider momentRendererFactoryProvider,
      Provider persistentMomentManagerProvider, Provider momentMetadataHandlersProvider) {
    this.enableCacheWarmingProvider = enableCacheWarmingProvider;
    this.enableTrashCommsProvider = enableTrashCommsProvider;
    this.alwaysFetchMomentContentProvider = alwaysFetchMomentContentProvider;
    this.alwaysFetchMomentMetadataProvider = alwaysFetchMomentMetadataProvider;
    this.contextProvider = contextProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.cameraServiceClientProvider = cameraServiceClientProvider;
    this.transferServiceClientProvider = transferServiceClientProvider;
    this.busProvider = busProvider;
    this.storageUtilProvider = storageUtilProvider;
    this.frameStabilizerProviderProvider = frameStabilizerProviderProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.momentRendererFactoryProvider = momentRendererFactoryProvider;
    this.persistentMomentManagerProvider = persistentMomentManagerProvider;
    this.momentMetadataHandlersProvider = momentMetadataHandlersProvider;
  }

  @Override
  public final Object get() {
    // The source is constructed first and injected after, so its constructor runs before any
    // member below is set.
    StreamingMomentSource streamingMomentSource = new StreamingMomentSource();
    AppMembersInjector.injectEnableCacheWarming(streamingMomentSource, (BooleanConfig) this.enableCacheWarmingProvider.get());
    AppMembersInjector.injectEnableTrashComms(streamingMomentSource, (BooleanConfig) this.enableTrashCommsProvider.get());
    AppMembersInjector.injectAlwaysFetchMomentContent(streamingMomentSource, (BooleanConfig) this.alwaysFetchMomentContentProvider.get());
    AppMembersInjector.injectAlwaysFetchMomentMetadata(streamingMomentSource, (BooleanConfig) this.alwaysFetchMomentMetadataProvider.get());
    AppMembersInjector.injectContext(streamingMomentSource, (Context) this.contextProvider.get());
    AppMembersInjector.injectMainExecutor(streamingMomentSource, (Executor) this.mainExecutorProvider.get());
    // The camera service client provider must yield a CameraSettingsStore; any other object fails
    // this cast.
    AppMembersInjector.injectCameraServiceClient(streamingMomentSource, (CameraSettingsStore) this.cameraServiceClientProvider.get());
    AppMembersInjector.injectTransferServiceClient(streamingMomentSource, (TransferServiceClient) this.transferServiceClientProvider.get());
    AppMembersInjector.injectBus(streamingMomentSource, (EventBus) this.busProvider.get());
    AppMembersInjector.injectStorageUtil(streamingMomentSource, (LowStorageChecker) this.storageUtilProvider.get());
    // Passes the provider itself rather than its value, so no stabilizer is fetched while the
    // source is built.
    AppMembersInjector.injectFrameStabilizerProvider(streamingMomentSource, this.frameStabilizerProviderProvider);
    AppMembersInjector.injectCacheStore(streamingMomentSource, (CacheStore) this.cacheStoreProvider.get());
    AppMembersInjector.injectSettingsManager(streamingMomentSource, (SettingsStore) this.settingsManagerProvider.get());
    AppMembersInjector.injectAnalyticsReporter(streamingMomentSource, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectMomentRendererFactory(streamingMomentSource, (MomentRendererHolder) this.momentRendererFactoryProvider.get());
    // No cast here: the persistent moment manager is passed as the provider's plain Object.
    AppMembersInjector.injectPersistentMomentManager(streamingMomentSource, this.persistentMomentManagerProvider.get());
    // The handler set is passed as returned, cast to a raw Set; its elements are not checked here.
    AppMembersInjector.injectMomentMetadataHandlers(streamingMomentSource, (Set) this.momentMetadataHandlersProvider.get());
    // The source is returned fully injected; each call yields a distinct instance.
    return streamingMomentSource;
  }
}
