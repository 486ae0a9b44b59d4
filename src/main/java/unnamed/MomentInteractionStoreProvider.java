/*
 * Dagger factory that chooses which interaction store implementation to supply, based on two
 * boolean config flags read on each get call. When the enabled flag is off it returns the no-op
 * store. Otherwise the database flag chooses between the database-backed store and the
 * cache-backed store. All four providers are resolved before the choice, even those the chosen
 * branch never uses.
 */
package unnamed;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;
import com.google.android.apps.cerebra.links.moment.interactions.MomentInteractionModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentInteractionStoreProvider implements Factory {
  private final Provider enabledFlagProvider;
  private final Provider databaseFlagProvider;
  private final Provider databaseProvider;
  private final Provider cacheStoreProvider;
  private final MomentInteractionModule module;

  public MomentInteractionStoreProvider(
      MomentInteractionModule module,
      Provider cacheStoreProvider,
      Provider databaseProvider,
      Provider enabledFlagProvider,
      Provider databaseFlagProvider) {
    this.module = module;
    this.cacheStoreProvider = cacheStoreProvider;
    this.databaseProvider = databaseProvider;
    this.enabledFlagProvider = enabledFlagProvider;
    this.databaseFlagProvider = databaseFlagProvider;
  }

  @Override
  public final Object get() {
    MomentInteractionModule module = this.module;
    Provider cacheStoreProvider = this.cacheStoreProvider;
    Provider databaseProvider = this.databaseProvider;
    Provider enabledFlagProvider = this.enabledFlagProvider;
    Provider databaseFlagProvider = this.databaseFlagProvider;
    // Each get call builds a new store, and each new database or cache store starts its own
    // single-thread executor.
    CacheStore cacheStore = (CacheStore) cacheStoreProvider.get();
    MomentDatabase database = (MomentDatabase) databaseProvider.get();
    BooleanConfig enabledFlag =
        (BooleanConfig) enabledFlagProvider.get();
    BooleanConfig databaseFlag =
        (BooleanConfig) databaseFlagProvider.get();
    // Example: enabled true and database false yields a CacheStoreInteractionStore; enabled false
    // yields the no-op store whatever the database flag holds.
    return (MomentInteractionStore)
        Preconditions.checkNotNull(
            !enabledFlag.get()
                ? new NoOpMomentInteractionStore()
                : databaseFlag.get()
                    ? new DatabaseInteractionStore(database)
                    : new CacheStoreInteractionStore(cacheStore),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
