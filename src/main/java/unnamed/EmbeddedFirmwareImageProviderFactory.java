package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.camera.firmware.EmbeddedFirmwareImageProvider;

public final class EmbeddedFirmwareImageProviderFactory implements Factory {
  private final Provider contextProvider;
  private final Provider settingsProvider;

  public EmbeddedFirmwareImageProviderFactory(
      Provider contextProvider, Provider settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object a() {
    EmbeddedFirmwareImageProvider provider = new EmbeddedFirmwareImageProvider((Context) this.contextProvider.a());
    AppMembersInjector.injectSideloadFirmwarePathConfig(provider, (BooleanConfig) this.settingsProvider.a());
    return provider;
  }
}
