package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

/**
 * Builds a new SettingsStore on every a() call and resolves each dependency at that moment.
 */
public final class SettingsStoreFactory implements hxe {
  private final isf eventBus;
  private final isf videoSupportFlag;
  private final isf gifSupportFlag;
  private final isf horizonSupportFlag;
  private final isf resources;
  private final isf analyticsReporter;
  private final isf preferences;
  private final isf mainHandler;

  public SettingsStoreFactory(isf resources, isf analyticsReporter,
      isf preferences, isf eventBus, isf mainHandler,
      isf gifSupportFlag, isf videoSupportFlag,
      isf horizonSupportFlag) {
    this.resources = resources;
    this.analyticsReporter = analyticsReporter;
    this.preferences = preferences;
    this.eventBus = eventBus;
    this.mainHandler = mainHandler;
    this.gifSupportFlag = gifSupportFlag;
    this.videoSupportFlag = videoSupportFlag;
    this.horizonSupportFlag = horizonSupportFlag;
  }

  @Override
  public final Object a() {
    // Argument order must match the constructor. The three BooleanConfig flags go gif, video,
    // horizon, and swapping them still compiles.
    return new SettingsStore((ResourceHelper)this.resources.a(),
        (AnalyticsReporter)this.analyticsReporter.a(),
        (SharedPreferences)this.preferences.a(), (hwi)this.eventBus.a(),
        (Handler)this.mainHandler.a(),
        (BooleanConfig)this.gifSupportFlag.a(),
        (BooleanConfig)this.videoSupportFlag.a(),
        (BooleanConfig)this.horizonSupportFlag.a());
  }
}
