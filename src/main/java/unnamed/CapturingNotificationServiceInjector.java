/*
 * Dagger members-injection entry point that fills a CapturingNotificationService's injected
 * fields.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.CapturingNotificationService;

public interface CapturingNotificationServiceInjector {

  void inject(CapturingNotificationService capturingNotificationService);
}
