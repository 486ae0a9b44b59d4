/*
 * Runs the package metric once after start, at the first activity destroy. onStart registers this
 * object with the LifecycleManager. That first destroy unregisters it and submits a
 * PackageMetricTask on the loader's executor. shouldSendPackageMetric reports whether 12 hours
 * have passed since the time stored under its preference key.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

final class PackageMetric extends AbstractLoader implements ActivityDestroyedListener, Task {
  private static final long PRIMES_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);
  public final SharedPreferences preferences;
  private final LifecycleManager recorder;
  public final boolean enabled;
  public final int sampleRate;
  public final Pattern[] patterns;

  @Override
  public final void onStop() {
  }

  /**
   * An instance is built only when appStartTimeExtraProvider.a() returns false; when it returns
   * true, b() is called and NoSuchMethodError is thrown.
   */
  static PackageMetric create(AdConfig metricSink,
      Application application, ExecutorSupplier executor, ExecutorSupplier executorProvider, SharedPreferences preferences,
       ggq appStartTimeExtraProvider) {
    if (appStartTimeExtraProvider.a()) {
      appStartTimeExtraProvider.b();
      throw new NoSuchMethodError();
    }
    return new PackageMetric(metricSink, application, executor, executorProvider, preferences);
  }

  static boolean shouldSendPackageMetric(SharedPreferences preferences) {
    return Preconditions.isIntervalElapsed(preferences, "primes.packageMetric.lastSendTime",
        PRIMES_INTERVAL_MILLIS);
  }

  /**
   * Uses default settings: enabled false, sampleRate -1 and an empty pattern array.
   */
  private PackageMetric(AdConfig metricSink,
      Application application, ExecutorSupplier executor, ExecutorSupplier executorProvider, SharedPreferences preferences) {
    this(metricSink, application, executor, executorProvider, preferences, false, -1,
        new Pattern[0]);
  }

  private PackageMetric(AdConfig metricSink,
      Application application, ExecutorSupplier executor, ExecutorSupplier executorProvider, SharedPreferences preferences,
      boolean enabled, int sampleRate, Pattern... patterns) {
    super(metricSink, application, executor, executorProvider, Constants.PACKAGE_METRIC_MODE);
    this.preferences = preferences;
    this.enabled = enabled;
    this.sampleRate = sampleRate;
    this.patterns = patterns;
    this.recorder = LifecycleManager.getInstance(application);
  }

  @Override
  public final void onStart() {
    this.recorder.register(this);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // Unregistering before submitting means later destroys no longer reach this listener, so each
    // onStart leads to at most one submitted task.
    this.recorder.unregister(this);
    getExecutor().submit(new PackageMetricTask(this));
  }

  @Override
  final void onShutdown() {
    // This covers shutdown before any activity destroy, while the listener is still registered.
    this.recorder.unregister(this);
  }
}
