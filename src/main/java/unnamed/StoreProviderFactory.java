package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Factory for the raw local flag store (AppConfig) on the app's SharedPreferences. */
public final class StoreProviderFactory implements Factory {
  private final Provider executorSupplierProvider;
  private final Provider preferencesProvider;

  public StoreProviderFactory(Provider executorSupplierProvider, Provider preferencesProvider) {
    // Reads are synchronous preference lookups, so the store does not use the executor supplier.
    this.executorSupplierProvider = executorSupplierProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new AppConfig((SharedPreferences) preferencesProvider.get());
  }
}
