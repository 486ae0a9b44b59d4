/*
 * Dagger factory that builds a new EmbeddedFirmwareImageProvider on each get call. It constructs
 * the provider from the current Context, then injects the BooleanConfig taken from the settings
 * provider before returning it.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.camera.firmware.EmbeddedFirmwareImageProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmbeddedFirmwareImageProviderFactory implements Factory {
  private final Provider contextProvider;
  private final Provider settingsProvider;

  public EmbeddedFirmwareImageProviderFactory(
      Provider contextProvider, Provider settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    EmbeddedFirmwareImageProvider provider = new EmbeddedFirmwareImageProvider((Context) this.contextProvider.get());
    // The config is injected after construction, so the constructor cannot rely on it.
    AppMembersInjector.injectSideloadFirmwarePathConfig(provider, (BooleanConfig) this.settingsProvider.get());
    return provider;
  }
}
