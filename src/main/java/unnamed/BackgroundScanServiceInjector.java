/*
 * Dagger members-injection entry point that fills a BackgroundScanService's injected fields.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.BackgroundScanService;

public interface BackgroundScanServiceInjector {

  void inject(BackgroundScanService backgroundScanService);
}
