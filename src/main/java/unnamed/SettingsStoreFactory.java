/*
 * Dagger factory that builds a new SettingsStore on each get call, resolving its eight providers
 * at that moment. It caches nothing itself, so one shared store under the @Singleton scope depends
 * on how the component wraps this factory.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

public final class SettingsStoreFactory implements Factory {
  private final Provider eventBus;
  private final Provider videoSupportFlag;
  private final Provider gifSupportFlag;
  private final Provider horizonSupportFlag;
  private final Provider resources;
  private final Provider analyticsReporter;
  private final Provider preferences;
  private final Provider mainHandler;

  public SettingsStoreFactory(Provider resources, Provider analyticsReporter,
      Provider preferences, Provider eventBus, Provider mainHandler,
      Provider gifSupportFlag, Provider videoSupportFlag,
      Provider horizonSupportFlag) {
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
  public final Object get() {
    // The argument order must match the SettingsStore constructor: resources, analytics,
    // preferences, bus, handler, then the GIF, video and horizon flags. The three flags share one
    // type, so swapping them would still compile.
    return new SettingsStore((ResourceHelper)this.resources.get(),
        (AnalyticsReporter)this.analyticsReporter.get(),
        (SharedPreferences)this.preferences.get(), (EventBus)this.eventBus.get(),
        (Handler)this.mainHandler.get(),
        (BooleanConfig)this.gifSupportFlag.get(),
        (BooleanConfig)this.videoSupportFlag.get(),
        (BooleanConfig)this.horizonSupportFlag.get());
  }
}
