/*
 * Builds a new DeviceProfile on each get(). The SecureSession goes to the constructor, and the
 * main executor and analytics reporter are injected afterwards through AppMembersInjector.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.devices.SecureSession;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceProfileProvider implements Factory {
  private final Provider secureSessionProvider;
  private final Provider executorProvider;
  private final Provider analyticsReporterProvider;

  public DeviceProfileProvider(
      Provider secureSessionProvider,
      Provider executorProvider,
      Provider analyticsReporterProvider) {
    this.secureSessionProvider = secureSessionProvider;
    this.executorProvider = executorProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
  }

  @Override
  public final Object get() {
    final Provider secureSessionProvider = this.secureSessionProvider;
    final Provider executorProvider = this.executorProvider;
    final Provider analyticsReporterProvider = this.analyticsReporterProvider;
    // Only the secure session is available while the constructor runs.
    DeviceProfile deviceProfile =
        new DeviceProfile((SecureSession) secureSessionProvider.get());
    // The executor and reporter are set after construction, so the DeviceProfile constructor
    // cannot use them.
    AppMembersInjector.injectMainExecutor(deviceProfile, (Executor) executorProvider.get());
    AppMembersInjector
        .injectAnalyticsReporter(deviceProfile, (AnalyticsReporter) analyticsReporterProvider.get());
    return deviceProfile;
  }
}
