package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Factory for the flag source (ConfigProvider) wrapping the raw store; every flag factory reads from it. */
public final class StoreSupplierFactory implements Factory {
  private final Provider executorSupplierProvider;
  private final Provider storeProvider;

  public StoreSupplierFactory(Provider executorSupplierProvider, Provider storeProvider) {
    // Reads are synchronous preference lookups, so the source does not use the executor supplier.
    this.executorSupplierProvider = executorSupplierProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    return new ConfigProvider((AppConfig) storeProvider.get());
  }
}
