/*
 * Supplies a MomentOperationManager for dependency injection, built by its constructor from four
 * providers: context, executor, camera service client and shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import dagger.internal.Factory;

/** Dagger factory for the MomentOperationManager that keeps pending moment operations; unscoped. */
public final class MomentStoreFactory implements Factory {
  private final Provider contextProvider;
  private final Provider executorProvider;
  private final Provider cameraServiceClientProvider;
  private final Provider sharedPreferencesProvider;

  public MomentStoreFactory(Provider contextProvider, Provider executorProvider,
      Provider cameraServiceClientProvider, Provider sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.cameraServiceClientProvider = cameraServiceClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new manager from the providers' current values. The camera service client
    // provider must yield a CameraSettingsStore, or the cast throws ClassCastException.
    return new MomentOperationManager((Context) this.contextProvider.get(),
        (Executor) this.executorProvider.get(),
        (CameraSettingsStore) this.cameraServiceClientProvider.get(),
        (SharedPreferences) this.sharedPreferencesProvider.get());
  }
}
